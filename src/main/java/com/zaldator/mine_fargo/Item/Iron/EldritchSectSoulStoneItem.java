/*
 * Defines a curio stone that boosts eldritch spell power and max mana like the other stones, and
 * also reacts to hurt events through IAccessoryAbility. On each InoHurtEvent it checks the damage
 * source, adds a config bonus to the event's number, and applies four effects to the attacked
 * entity. Magic-tagged damage that is not eldritch gets a bonus and an effect time both scaled by
 * a config factor. getId returns the registry string that is also used for the tooltip and the
 * modifiers.
 */
package com.zaldator.mine_fargo.Item.Iron;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.Register.SRDamageRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class EldritchSectSoulStoneItem extends Item implements ICurioItem, IronST, IAccessoryAbility {

    /**
     * The id is the same registry string that getTooltipItemName returns, so it follows whatever
     * name the item is registered under.
     */
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // number collects the bonus added to the event; it stays 0.0 when neither check matches,
        // and addNumber is still called with that zero.
        double number = 0.0;
        var attacker = event.getAttacker();
        var attacked = event.getAttacked();
        boolean eldritch = false;
        // The config time is multiplied by 20 to give the effect duration in ticks, so a value of
        // 3 becomes 60.
        int time = (int) (MyGoConfig.eldritch_sect_soul_stone_time.get() * 20.0);
        // The eldritch type is checked first, so a source that also carries the magic tag gets the
        // full bonus and the full time.
        if (event.hurtEvent.getSource().m_276093_(SRDamageRegister.ELDRITCH_MAGIC)) {
            eldritch = true;
            number += MyGoConfig.eldritch_sect_soul_stone_damage.get();
        }
        else if (event.hurtEvent.getSource().m_269533_(MyGoUtil.MAGIC_DAMAGE_TAG)) {
            eldritch = true;
            // int *= double truncates the result: 60 ticks with a factor of 0.33 gives 19.8, which
            // is stored as 19. The bonus on the next line is the damage value times the same
            // factor.
            time *= MyGoConfig.eldritch_sect_soul_stone_other.get();
            number += MyGoConfig.eldritch_sect_soul_stone_damage.get() * MyGoConfig.eldritch_sect_soul_stone_other.get();
        }
        if (eldritch) {
            // Each effect goes on the attacked entity at amplifier 0 for the computed time, and
            // only when one of the two checks matched.
            MyGoUtil.addEffectMygo(attacked, MobEffects.f_216964_, time, 0);       // 黑暗
            MyGoUtil.addEffectMygo(attacked, MobEffects.f_19597_, time, 0);  // 缓慢
            MyGoUtil.addEffectMygo(attacked, MobEffects.f_19610_, time, 0);     // 失明
            MyGoUtil.addEffectMygo(attacked, MobEffects.f_19613_, time, 0);       // 虚弱
        }
        event.addNumber(number);

    }

    public EldritchSectSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // Power, damage and other are fractions shown as percents; time shows the raw config
        // seconds truncated to int, not the tick count used in inoLivingHurt.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (MyGoConfig.eldritch_sect_soul_stone_power.get() * 100.0),
                (int) (MyGoConfig.eldritch_sect_soul_stone_time.get() * 1.0),
                (float) (MyGoConfig.eldritch_sect_soul_stone_damage.get() * 100.0),
                (float) (MyGoConfig.eldritch_sect_soul_stone_other.get() * 100.0)
        ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();
        // Spell power uses MULTIPLY_BASE, adding base times the config fraction; max mana adds the
        // flat iron_mana value and throws if that attribute id is not registered.
        atts.put(AttributeRegistry.ELDRITCH_SPELL_POWER.get(), new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.eldritch_sect_soul_stone_power.get(), AttributeModifier.Operation.MULTIPLY_BASE));
        atts.put(Objects.requireNonNull(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("irons_spellbooks", "max_mana"))), new AttributeModifier(uuid, this.getTooltipItemName(), MyGoConfig.iron_mana.get(), AttributeModifier.Operation.ADDITION));
        return atts;
    }
    
    /**
     * Equipping is refused whenever hasIron is true for the wearer and this stone.
     */
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.hasIron(slotContext.entity(), MyGoItemRegister.EldritchSectSoulStone.get());
    }
}
