/*
 * A curio accessory that, through the IAccessoryAbility hook, irradiates whatever its wearer hurts
 * and cuts that target's invulnerable time by a configured amount. getId reuses the registry path,
 * the same name that builds the tooltip key. canEquip refuses the item when MyGoUtil.hasAlexsCaves
 * holds for the wearer.
 */
package com.zaldator.mine_fargo.Item.AlexsCaves;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ToxicSoulStoneItem extends Item implements ICurioItem, AlexsCavesST, IAccessoryAbility {
    @Override
    public String getId() {
        // Ties the ability id to the registry path, so renaming the registered item also changes
        // this id.
        return getTooltipItemName();
    }

    // Irradiates the attacked entity and shortens its invulnerability window
    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        LivingEntity attacked = event.getAttacked();
        // The duration converts config seconds to ticks (5 gives 100), and the level is shifted to
        // a zero-based amplifier (2 gives 1). requireNonNull throws if the irradiated effect is
        // not registered.
        MyGoUtil.addEffectMygo(attacked, Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("alexscaves","irradiated"))), (int) (MyGoConfig.toxic_soul_stone_buff_time.get()*20d), (int) (MyGoConfig.toxic_soul_stone_buff_lvl.get()-1));

        // The value is negated so the configured amount reduces, rather than extends, the target's
        // invulnerable time.
        event.addInvulnerableTime(-MyGoConfig.toxic_soul_stone_time.get());
    }
    public ToxicSoulStoneItem() {
        super(new Properties()
                .m_41487_(1)
                .m_41486_());
    }
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The tooltip shows the invulnerable-time reduction multiplied by 100, while the hurt
        // handler applies the raw value.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text", (float) (MyGoConfig.toxic_soul_stone_buff_time.get()*1d), (int) (MyGoConfig.toxic_soul_stone_buff_lvl.get()*1d),(float) (MyGoConfig.toxic_soul_stone_time.get()*100d)).m_130938_(style -> style.m_131140_( ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return  !MyGoUtil.hasAlexsCaves(slotContext.entity(), MyGoItemRegister.ToxicSoulStone.get());
    }
}
