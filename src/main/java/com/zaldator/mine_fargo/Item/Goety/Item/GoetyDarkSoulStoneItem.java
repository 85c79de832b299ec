/*
 * Defines a curio that lowers certain incoming damage. onHurt receives the hurt entity and its
 * LivingHurtEvent, picks at most one multiplier from a chain of damage-type checks, and writes the
 * scaled amount back into the event. The first two vanilla tags use the fire config value. A third
 * vanilla tag, MyGoUtil.MAGIC_DAMAGE_TAG and a list of Iron's Spellbooks damage types all use the
 * magic value. The tooltip shows the same two values as percentages, and getId reuses the tooltip
 * name.
 */
package com.zaldator.mine_fargo.Item.Goety.Item;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.Register.SRDamageRegister;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class GoetyDarkSoulStoneItem extends Item implements ICurioItem, GoetyItemST ,IAccessoryAbility {
    /**
     * The ability id is the same registry-derived string used for the tooltip key, so renaming the
     * item changes both together.
     */
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double baseDamage = event.getAmount();
        // number is the multiplier chosen below, fixedNumber is a flat addition and overNumber is
        // a final multiplier; with 0 and 1 fixed here, only number changes the outcome.
        double number = 1.0D;
        double overNumber = 1.0D;
        float fixedNumber = 0.0F;
        // The checks form an else-if chain, so a source that matches several tags gets only the
        // first matching reduction; a source in both a fire-config tag and a magic tag is scaled
        // by the fire value alone.
        if (event.getSource().m_269533_(DamageTypeTags.f_268745_) || event.getSource().m_269533_(DamageTypeTags.f_268415_))
            number *= (1 - MyGoConfig.goety_dark_soul_stone_fire.get());
        else if (event.getSource().m_269533_(DamageTypeTags.f_268731_))
            number *= (1 - MyGoConfig.goety_dark_soul_stone_magic.get());
        else if (event.getSource().m_269533_(MyGoUtil.MAGIC_DAMAGE_TAG))
            number *= (1 - MyGoConfig.goety_dark_soul_stone_magic.get());
        else if ((MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "blood_cauldron")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "blood_magic")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "dragon_breath_pool")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "eldritch_magic")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "ender_magic")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "evocation_magic")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "fire_field")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "fire_magic")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "heartstop")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "holy_magic")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "ice_magic")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "lightning_magic")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "nature_magic")))
                || (MyGoUtil.isModLoaded("irons_spellbooks") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("irons_spellbooks", "poison_cloud")))
        ) {
            // All of the listed spellbook damage types share the magic reduction, the same one
            // used by the two magic tag branches above.
            number *= (1 - MyGoConfig.goety_dark_soul_stone_magic.get());
        }
        // Example: 10 damage with a magic value of 0.3 gives 10 * 0.7 = 7. A config value above 1
        // makes number negative, and Math.max then clamps the result to 0 rather than letting it
        // go below zero.
        float damage = (float)Math.max(0.0D, (baseDamage * number + fixedNumber) * overNumber);
        event.setAmount(damage);
    }

    public GoetyDarkSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }
    /**
     * Returns the name string from the built-in registry lookup; getId and the tooltip key both
     * depend on it.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // The fire and magic fractions are multiplied by 100 for display, so 0.25 appears as 25.0,
        // in the same order as the format arguments.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text"
                ,(float) (MyGoConfig.goety_dark_soul_stone_fire.get() * 100)
                ,(float) (MyGoConfig.goety_dark_soul_stone_magic.get() * 100))
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused while hasGoetyItem reports a GoetyDarkSoulStone already on the
        // entity.
        return !MyGoUtil.hasGoetyItem(slotContext.entity(), MyGoItemRegister.GoetyDarkSoulStone.get());
    }
}
