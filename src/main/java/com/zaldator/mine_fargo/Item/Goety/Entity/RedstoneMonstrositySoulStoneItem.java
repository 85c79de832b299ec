/*
 * A wearable accessory that multiplies the wearer's f_22276_ attribute and adds extra damage to
 * hits. The extra damage equals a fraction of the target's current health, capped at a configured
 * maximum. A per-target cooldown counter, kept in the target's persistent data, gates this bonus.
 * The tooltip shows the four config values behind these effects. As with the other soul stones,
 * equipping is refused when MyGoUtil.hasGoetyEntity reports this item for the entity.
 */
package com.zaldator.mine_fargo.Item.Goety.Entity;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class RedstoneMonstrositySoulStoneItem extends Item implements ICurioItem, GoetyEntityST, IAccessoryAbility {
    @Override
    public String getId() {
        return this.getTooltipItemName();
    }
    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        LivingEntity attacked = event.getAttacked();
        // The counter lives on the attacked entity, not the wearer, so each target has its own
        // cooldown. A bonus is applied only when the counter reads 0, and this method sets it but
        // never lowers it.
        if (attacked.getPersistentData().m_128451_("mine_fargo:redstone_monstrosity_soul_stone") == 0){
            // The stored value is cooldown seconds × 20 × 2, so a 5-second cooldown stores 200.
            attacked.getPersistentData().m_128405_("mine_fargo:redstone_monstrosity_soul_stone",(int)(MyGoConfig.redstone_monstrosity_soul_stone_cooldown.get() * 20D*2D));
            // For example, hp_damage 0.1 and max_damage 20: a target with 100 health takes +10,
            // and one with 400 health would take +40 but is capped at 20.
            event.addFixedNumber(Math.min(MyGoConfig.redstone_monstrosity_soul_stone_max_damage.get()
            ,attacked.m_21223_() * MyGoConfig.redstone_monstrosity_soul_stone_hp_damage.get()
            ));
        }
    }


    public RedstoneMonstrositySoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemname = getTooltipItemName();
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemname + ".text"
                        ,(float)(MyGoConfig.redstone_monstrosity_soul_stone_hp_up.get() * 100D)
                        ,(float)(MyGoConfig.redstone_monstrosity_soul_stone_hp_damage.get() * 100D)
                        ,(float)(MyGoConfig.redstone_monstrosity_soul_stone_cooldown.get() * 1D)
                        ,(float)(MyGoConfig.redstone_monstrosity_soul_stone_max_damage.get() * 1D)

                )
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // A new multimap is built on each call, keyed by the slot's uuid, so the modifier is tied
        // to that slot.
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        // MULTIPLY_TOTAL scales the final attribute value by (1 + amount), so hp_up 0.5 raises it
        // by half.
        atts.put(Attributes.f_22276_,new AttributeModifier(uuid,getTooltipItemName(), MyGoConfig.redstone_monstrosity_soul_stone_hp_up.get(), AttributeModifier.Operation.MULTIPLY_TOTAL));
        return atts;
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.hasGoetyEntity(slotContext.entity(),MyGoItemRegister.RedstoneMonstrositySoulStone.get());
    }
}
