/*
 * A curio soul stone that, on a hurt event, may apply the f_19620_ effect to the attacked entity.
 * The chance is set in the config, and a cooldown counter stored in the attacker's persistent data
 * under mine_fargo:shulker_mimic_soul_stone gates each roll. On each living tick it removes that
 * same effect from the wearer. The tooltip shows chance, duration, level and cooldown from the
 * config, and canEquip refuses the stone when hasLegendaryEntity already reports it on the entity.
 */
package com.zaldator.mine_fargo.Item.LegendaryMonsters.Entity;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ShulkerMimicSoulStoneItem  extends Item implements ICurioItem, LegendaryEntityST, IAccessoryAbility {



	@Override
	public String getId() {
		return this.getTooltipItemName();
	}
	@Override
	public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {



		// Stays 0.0, because this stone changes the event only through the effect and never
		// through its number.
		double number = 0.0;


		LivingEntity attacker = event.getAttacker();
		LivingEntity attacked = event.getAttacked();
		// The cooldown lives on the attacker, not on livingEntity, so it is tied to whoever dealt
		// the hit.
		CompoundTag data = attacker.getPersistentData();

		Random random = new Random();
		// nextInt(100) yields 0 to 99, so a chance of 0.25 passes on 25 of the 100 values. The
		// effect also requires the stored counter to read 0.
		if (random.nextInt(100) <  100 * MyGoConfig.shulker_mimic_soul_stone_chance.get() && data.m_128451_("mine_fargo:shulker_mimic_soul_stone") == 0) {
			// Arms the counter at cooldown seconds times 40, so a 5-second setting stores 200.
			data.m_128405_("mine_fargo:shulker_mimic_soul_stone", (int) (MyGoConfig.shulker_mimic_soul_stone_cooldown.get() * 20 * 2));
			// Duration is seconds times 20, and the level is passed minus one, so a time of 4 and
			// a level of 2 become 80 and 1.
			MyGoUtil.addEffectMygo(attacked, MobEffects.f_19620_, (int) (  MyGoConfig.shulker_mimic_soul_stone_time.get() *  20) , (int) (MyGoConfig.shulker_mimic_soul_stone_level.get() - 1));

		}


		event.addNumber(number);
	}

	@Override
	public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {


		// Clears f_19620_ from the wearer on any tick where it is present.
		if (livingEntity.m_21023_(MobEffects.f_19620_)) {
			livingEntity.m_21195_(MobEffects.f_19620_);
		}

	}

	public ShulkerMimicSoulStoneItem() {
		super(new Item.Properties().m_41487_(1).m_41486_());
	}

	protected String getTooltipItemName() {
		return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
	}


	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {

		String itemName = getTooltipItemName();
		// Placeholders are filled in order: chance as a percent, time in seconds, level as an int,
		// then cooldown in seconds.
		tooltipComponents.add((Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
				(float) (MyGoConfig.shulker_mimic_soul_stone_chance.get() * 100),
				(float) (MyGoConfig.shulker_mimic_soul_stone_time.get() * 1.0),
				(int) (MyGoConfig.shulker_mimic_soul_stone_level.get() * 1.0),
				(float) (MyGoConfig.shulker_mimic_soul_stone_cooldown.get() * 1.0))
				.m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))));
		super.m_7373_(stack, level, tooltipComponents, isAdvanced);
	}

	@Override
	public boolean canEquip(SlotContext slotContext, ItemStack stack) {
		return !MyGoUtil.hasLegendaryEntity(slotContext.entity(), MyGoItemRegister.ShulkerMimicSoulStone.get());
	}
}
