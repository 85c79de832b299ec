/*
 * Curio accessory that softens heavy hits on the entity being hurt: onHurt lets damage up to a
 * threshold pass unchanged and scales only the excess by fossil_soul_stone_resi. While equipped,
 * getAttributeModifiers grants a flat additive bonus to attribute f_22281_. The registry path
 * serves as ability id, modifier name and tooltip key, and canEquip refuses equipping when
 * MyGoUtil.hasMeetFight reports this item.
 */
package com.zaldator.mine_fargo.Item.MeetFight;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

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
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class FossilSoulStoneItem extends Item implements ICurioItem, MeetFightST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double damage = event.getAmount();
        // The threshold is m_21233_ of the hurt entity times fossil_soul_stone_hp; with 20 and
        // 0.25 it is 5.
        double threshold = attacked.m_21233_() * MyGoConfig.fossil_soul_stone_hp.get();
        if(damage > threshold) {
            // Only the part above the threshold is scaled: 13 damage with resi 0.5 becomes
            // (13-5)*0.5+5 = 9, while a hit of 5 or less is left as it is.
            damage = (float) ((damage - threshold) * MyGoConfig.fossil_soul_stone_resi.get() + threshold);
        }
        event.setAmount((float) damage);
    }

    public FossilSoulStoneItem() {
        super(new Item.Properties()
                .m_41487_(1).m_41486_()
        );
    }

    /**
     * Registry path of this item, reused as ability id, modifier name and tooltip key.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The config fractions are shown as percentages in the tooltip text, passed in the order
        // boom, hp, resi.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                        (float) (MyGoConfig.fossil_soul_stone_boom.get() * 100),
                        (float) (MyGoConfig.fossil_soul_stone_hp.get() * 100),
                        (float) (MyGoConfig.fossil_soul_stone_resi.get() * 100)
                ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever MyGoUtil.hasMeetFight reports true for the slot's entity
        // and the registered FossilSoulStone.
        return !MyGoUtil.hasMeetFight(slotContext.entity(), MyGoItemRegister.FossilSoulStone.get());
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        // One additive modifier keyed by the slot's UUID; a new multimap is built on each call, so
        // the config amount is read afresh every time.
        atts.put(Attributes.f_22281_, new AttributeModifier(uuid, getTooltipItemName(), MyGoConfig.fossil_soul_stone_atk.get(), AttributeModifier.Operation.ADDITION));
        return atts;
    }
}
