/*
 * A curio soul stone that feeds the accessory callbacks. On each hurt event it adds the configured
 * endersent_soul_stone value to the event's number, but only when the damage source carries the
 * f_268524_ tag. On each living tick it clears the legendary_monsters chorus_infection effect from
 * the wearer. Its registry path serves as both its ability id and its tooltip key, and canEquip
 * refuses it when hasLegendaryEntity already reports this stone on the entity.
 */
package com.zaldator.mine_fargo.Item.LegendaryMonsters.Entity;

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
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class EndersentSoulStoneItem extends Item implements ICurioItem, LegendaryEntityST, IAccessoryAbility {


	@Override
	public String getId() {
		return this.getTooltipItemName();
	}
	@Override
	public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {


		// Starts at zero, so a hit from an untagged source adds 0.0 to the event.
		double number = 0.0;

		LivingEntity attacker = event.getAttacker();
		LivingEntity attacked = event.getAttacked();

		// Only damage sources in the f_268524_ tag get the bonus; with a config value of 0.2 the
		// event's number rises by 0.2.
		if (event.hurtEvent.getSource().m_269533_(DamageTypeTags.f_268524_)) {
			number += MyGoConfig.endersent_soul_stone.get();
		}

		event.addNumber(number);
	}

	@Override
	public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
		// The effect is looked up by id on every tick, and requireNonNull throws if no
		// chorus_infection effect is registered under legendary_monsters.
		if (livingEntity.m_21023_(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("legendary_monsters", "chorus_infection"))))) {
			livingEntity.m_21195_(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("legendary_monsters", "chorus_infection"))));
		}

	}

	public EndersentSoulStoneItem() {
		super(new Item.Properties().m_41487_(1).m_41486_());
	}

	protected String getTooltipItemName() {
		// Returns only the path of this item's key in the item registry, without the namespace;
		// getId and the tooltip translation key both use it.
		return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
	}


	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {

		String itemName = getTooltipItemName();
		// The config value is a fraction shown as a percent, so 0.2 appears as 20.0 in the
		// translated text.
		tooltipComponents.add((Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",(float) (MyGoConfig.endersent_soul_stone.get() * 100)
						)
				.m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))));
		super.m_7373_(stack, level, tooltipComponents, isAdvanced);
	}

	@Override
	public boolean canEquip(SlotContext slotContext, ItemStack stack) {
		// Equipping is allowed only while hasLegendaryEntity returns false for the wearer and this
		// stone, which keeps the one-per-type rule of LegendaryEntityST.
		return !MyGoUtil.hasLegendaryEntity(slotContext.entity(), MyGoItemRegister.EndersentSoulStone.get());
	}
}
