/*
 * Defines a curio accessory item that, while worn, applies MobEffects.f_19613_ to nearby mobs at
 * intervals. Its onTick hook acts only when the value from m_9236_().m_46467_() is a multiple of
 * 20. It then gathers mobs through MyGoUtil.mobList using half of the configured range, keeps
 * those that MyGoUtil.canAttackMygo accepts, and applies the effect to each of them.
 * getTooltipItemName builds one name from a BuiltInRegistries lookup, and that name serves as both
 * the ability id and the tooltip key.
 */
package com.zaldator.mine_fargo.Item.IceAndFire.Entity;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CyclopsSoulStoneItem extends Item implements ICurioItem, IAFEntityST, IAccessoryAbility {
    /**
     * The id is the same registry-derived name used in the tooltip key, so the ability and its
     * text stay tied to one name.
     */
    @Override
    public String getId() {
        return getTooltipItemName();
    }
    
    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        if (livingEntity.m_9236_().m_46467_()%20==0){
            // The setting is treated as a diameter, (value+1)/2 truncated to int, so a setting of
            // 9 gives 5 and a setting of 10 also gives 5.
            int range =  (int) ((MyGoConfig.cyclops_soul_stone_range.get()+1)/2);
            List<Mob> mobList = MyGoUtil.mobList(range,livingEntity);
            for(Mob mob :mobList){
                if(MyGoUtil.canAttackMygo(mob,livingEntity)){
                    // The amplifier is the configured level minus one, so level 1 becomes
                    // amplifier 0 and level 3 becomes amplifier 2.
                    MyGoUtil.addEffectMygo(mob,MobEffects.f_19613_,100,(int)(MyGoConfig.cyclops_soul_stone_lvl.get()-1));
                }
            }
        }
    }

    public CyclopsSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The range setting fills two placeholders and the level fills a third, each truncated to
        // int after the *1.0, so the translation must expect three arguments in that order.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                        (int) (MyGoConfig.cyclops_soul_stone_range.get() * 1.0),
                        (int) (MyGoConfig.cyclops_soul_stone_range.get() * 1.0), (int)(MyGoConfig.cyclops_soul_stone_lvl.get()*1.0))
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }



    /**
     * Returns false, which refuses the slot, whenever MyGoUtil.hasIAFEntity reports true for the
     * wearer and the registered CyclopsSoulStone item.
     */
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.hasIAFEntity(slotContext.entity(), MyGoItemRegister.CyclopsSoulStone.get());
    }
}
