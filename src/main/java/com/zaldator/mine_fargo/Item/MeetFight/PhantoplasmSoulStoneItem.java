/*
 * Curios accessory that, while worn, checks every 20 ticks of level time for mobs within 32 blocks
 * that MyGoUtil.canAttackMygo accepts against the wearer, and gives each of them two effects
 * lasting 400 ticks. While worn it also adds 2 to block reach through a Curios attribute modifier.
 * canEquip refuses a second copy, so at most one is active. The registry path of the item supplies
 * its ability id, its tooltip translation key and its modifier name.
 */
package com.zaldator.mine_fargo.Item.MeetFight;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PhantoplasmSoulStoneItem extends Item implements ICurioItem, MeetFightST, IAccessoryAbility {
    /**
     * The registry path serves as the ability identifier, so it stays the same as the tooltip and
     * modifier naming.
     */
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // This runs only when the level's tick counter is a multiple of 20, for example 40 but not
        // 41.
        if (! (livingEntity.m_9236_().m_46467_() % 20 == 0)) {
            return;
        }
        List<Mob> mobList = MyGoUtil.mobList(32d, livingEntity);
        for (Mob mobs : mobList) {
            if (MyGoUtil.canAttackMygo(mobs, livingEntity)) {
                // The 400-tick duration is far longer than the 20-tick gap between passes, so
                // repeated passes keep the effect going on mobs that stay in range.
                MyGoUtil.addEffectMygo(mobs, MobEffects.f_19619_, 400, 0);
                // Amplifier 1 gives this effect at level II, one level above the amplifier-0
                // effect on the line before.
                MyGoUtil.addEffectMygo(mobs, MobEffects.f_19597_, 400, 1);
            }
        }
    }

    public PhantoplasmSoulStoneItem() {
        super(new Item.Properties()
                .m_41487_(1).m_41486_()
        );
    }

    /**
     * The result is the path part of the item's registry name, without the namespace.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The key is tooltip.mine_fargo.<path>.text, shown in gray, and it is added before
        // anything the superclass adds.
        pTooltipComponents.add(Component.m_237115_("tooltip.mine_fargo." + itemName + ".text")
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        //唯一
        return !MyGoUtil.hasMeetFight(slotContext.entity(), MyGoItemRegister.PhantoplasmSoulStone.get());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // A new map is built on each call, holding one entry.
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        // Curios supplies the uuid for the slot, and ADDITION adds a flat 2 blocks to the wearer's
        // base block reach.
        atts.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(uuid, getTooltipItemName(), 2D, AttributeModifier.Operation.ADDITION));
        return atts;
    }
}
