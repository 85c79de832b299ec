/*
 * Defines a Sons of Sins curio accessory that changes combat stats. getAttributeModifiers gives a
 * MULTIPLY_TOTAL bonus on Attributes.f_22283_ from envy_sin_soul_stone_atk_speed, plus one on
 * Attributes.f_22279_ while the wearer's m_20142_() is true. curioTick rebuilds these modifiers on
 * every tick so the second one follows that state. Through IAccessoryAbility, inoLivingHurt adds
 * envy_sin_soul_stone_atk to every hurt event it receives, and canEquip defers to
 * MyGoUtil.hasSonsOfSins.
 */
package com.zaldator.mine_fargo.Item.SonsOfSins;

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

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class EnvySinsSoulStoneItem extends Item implements ICurioItem, SonsOfSinsST, IAccessoryAbility {
    public EnvySinsSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // All three values are scaled by 100 for percent display, so 0.15 shows as 15.0.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (100.0 * MyGoConfig.envy_sin_soul_stone_atk_speed.get()),
                (float) (100.0 * MyGoConfig.envy_sin_soul_stone_atk.get()),
                (float) (100.0 * MyGoConfig.envy_sin_soul_stone_speed.get())
        ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    /**
     *  实现curio的属性
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid,
                                                                        ItemStack stack) {
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();


        // MULTIPLY_TOTAL multiplies the final value after the other modifiers are applied, so 0.2
        // turns a total of 4.0 into 4.8.
        atts.put(Attributes.f_22283_,  new AttributeModifier(uuid,this.getTooltipItemName(),
                MyGoConfig.envy_sin_soul_stone_atk_speed.get(), AttributeModifier.Operation.MULTIPLY_TOTAL));

        // The null check guards the call on the entity. When the condition fails, the map has no
        // entry for this attribute, and curioTick relies on that to drop the bonus.
        if(slotContext.entity()!=null && slotContext.entity().m_20142_()){
            atts.put(Attributes.f_22279_,  new AttributeModifier(uuid,this.getTooltipItemName(),
                    MyGoConfig.envy_sin_soul_stone_speed.get(), AttributeModifier.Operation.MULTIPLY_TOTAL));
        }
        return atts;
    }

    // Curios reads the modifiers only when the stone goes on: read them again each tick, as the wearer starts or stops sprinting
    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        UUID uuid = CuriosApi.getSlotUuid(slotContext);
        // Removing by uuid first is what clears the conditional bonus on ticks where
        // getAttributeModifiers no longer returns it. This removal must run before the re-add
        // below.
        slotContext.entity().m_21204_().m_22146_(Attributes.f_22279_).m_22120_(uuid);
        slotContext.entity().m_21204_().m_22178_(getAttributeModifiers(slotContext, uuid, stack));
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is allowed only when hasSonsOfSins returns false for the wearer and this
        // stone.
        return !MyGoUtil.hasSonsOfSins(slotContext.entity(), MyGoItemRegister.EnvySinsSoulStone.get());
    }

    @Override
    public String getId() {
        return this.getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // The bonus is added with no condition, unlike the Neptunium stone's bonus, which depends
        // on the attacker's state.
        event.addNumber(MyGoConfig.envy_sin_soul_stone_atk.get());
    }
}
