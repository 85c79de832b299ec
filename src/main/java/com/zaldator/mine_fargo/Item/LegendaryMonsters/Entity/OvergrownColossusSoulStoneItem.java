/*
 * Defines a single-stack curio soul stone with two effects. Through inoLivingHurt, it applies a
 * mob effect to the attacked entity, with duration and level taken from MyGoConfig. In onTick,
 * once every 20 level ticks while m_6144_ holds, it spawns a particle at the entity. On the server
 * side it then picks a random nearby block and runs the bonemeal growth checks and growth on it.
 * The tooltip shows the configured time and level, and canEquip asks MyGoUtil whether the wearer
 * already has this stone.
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
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class OvergrownColossusSoulStoneItem  extends Item implements ICurioItem, LegendaryEntityST, IAccessoryAbility {

	@Override
	public String getId() {
		return this.getTooltipItemName();
	}
	@Override
	public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {

		LivingEntity attacked = event.getAttacked();
		// Seconds become ticks at 20 per second, and the level becomes a zero-based amplifier:
		// time 5 and level 2 pass 100 ticks and amplifier 1. Fractional values are truncated, so
		// 2.57 seconds gives 51 ticks.
		MyGoUtil.addEffectMygo(attacked, MobEffects.f_19614_, (int) (  MyGoConfig.overgrown_colossus_soul_stone_time.get() *  20) , (int) (MyGoConfig.overgrown_colossus_soul_stone_level.get() - 1));

	}

	/**
	 * 潜行时每秒对周围随机一格方块施加一次骨粉效果
	 * */
	@Override
	public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {

		// The game-time modulus lets only one tick in 20 do any work: ticks 40 and 60 pass, while
		// 41 to 59 do not.
		if (livingEntity.m_9236_().m_46467_() % 20 == 0 && livingEntity.m_6144_()) {
			Level world =livingEntity.m_9236_();

			// rx and rz fall in [−3, 2), ry in [−2, 0) for the downward pick and ry0 in [0, 2) for
			// the upward one, so the horizontal spread reaches three blocks on the negative side
			// and two on the positive.
			Random random = new Random();
			float rx = random.nextFloat() * 5 - 3;
			float rz = random.nextFloat() * 5 - 3;
			float ry = random.nextFloat() * 2 - 2;
			float ry0 = random.nextFloat() * 2;



			// The server branch sends the particle through ServerLevel with a count of 1 and
			// spread values, while the other branch adds a single particle to the local level.
			if (world instanceof ServerLevel) {
				((ServerLevel) world).m_8767_(ParticleTypes.f_123748_, livingEntity.m_20185_(), livingEntity.m_20186_(), livingEntity.m_20189_(),
						1, 0.5, 1, 0.5, 0.1);
			} else {
				world.m_7106_(ParticleTypes.f_123748_, livingEntity.m_20185_(), livingEntity.m_20186_(), livingEntity.m_20189_(),
						0.5, 1, 0.5);
			}


			// Block changes are only attempted when f_46443_ is false, and the growth call also
			// needs the level as a ServerLevel, hence the later instanceof check and cast.
			if (!world.f_46443_) {

				BlockPos posBelow = livingEntity.m_20183_().m_7495_();
				BlockState blockStateBelow = world.m_8055_(posBelow);
				Block below = blockStateBelow.m_60734_();


				// 站在草方块上时向下选取方块, 否则向上选取
				if (below ==  Blocks.f_50440_) {
					// Each coordinate is an int plus a float cast back to int, which truncates
					// toward zero: x 10 with rx −2.4 gives 7.6, so 7, while x −5 with rx 1.5 gives
					// −3.5, so −3.
					BlockPos pos = new BlockPos(
							(int) (livingEntity.m_20183_().m_123341_() + rx),
							(int) (livingEntity.m_20183_().m_123342_() + ry),
							(int) (livingEntity.m_20183_().m_123343_() + rz)
					);
					BlockState blockstate = world.m_8055_(pos);
					Block blockAtPos = blockstate.m_60734_();

					// 检查是否为含有 IGrowable 的方块
					if (blockAtPos instanceof BonemealableBlock) {
						BonemealableBlock igrowable = (BonemealableBlock) blockAtPos;

						// 检查方块是否还能生长
						if (igrowable.m_7370_(world, pos, blockstate, false) && world instanceof ServerLevel) {
							ServerLevel serverWorld = (ServerLevel) world;

							// 检查是否可以使用骨粉
							if (igrowable.m_214167_(world, world.f_46441_, pos, blockstate)) {
								// 触发生长
								igrowable.m_214148_(serverWorld, world.f_46441_, pos, blockstate);
							}
						}
					}

				} else {

					// Identical to the branch above except that the vertical offset uses ry0, so
					// any edit to the growth checks has to be made in both branches.
					BlockPos pos = new BlockPos(
							(int) (livingEntity.m_20183_().m_123341_() + rx),
							(int) (livingEntity.m_20183_().m_123342_() + ry0),
							(int) (livingEntity.m_20183_().m_123343_() + rz)
					);
					BlockState blockstate = world.m_8055_(pos);
					Block blockAtPos = blockstate.m_60734_();

					// 检查是否为含有 IGrowable 的方块
					if (blockAtPos instanceof BonemealableBlock) {
						BonemealableBlock igrowable = (BonemealableBlock) blockAtPos;

						// 检查方块是否还能生长
						if (igrowable.m_7370_(world, pos, blockstate, false) && world instanceof ServerLevel) {
							ServerLevel serverWorld = (ServerLevel) world;

							// 检查是否可以使用骨粉
							if (igrowable.m_214167_(world, world.f_46441_, pos, blockstate)) {
								// 触发生长
								igrowable.m_214148_(serverWorld, world.f_46441_, pos, blockstate);
							}
						}
					}

				}

			}


		}

	}

	public OvergrownColossusSoulStoneItem() {
		super(new Item.Properties().m_41487_(1).m_41486_());
	}

	protected String getTooltipItemName() {
		return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
	}


	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {

		String itemName = getTooltipItemName();
		// Time is shown as float seconds and level as an int, and this displayed level is one
		// higher than the amplifier passed in inoLivingHurt.
		tooltipComponents.add((Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",(float) (MyGoConfig.overgrown_colossus_soul_stone_time.get() * 1.0)
						,(int) (MyGoConfig.overgrown_colossus_soul_stone_level.get() * 1.0))
				.m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))));
		super.m_7373_(stack, level, tooltipComponents, isAdvanced);
	}

	@Override
	public boolean canEquip(SlotContext slotContext, ItemStack stack) {
		// Equipping is allowed only when MyGoUtil.hasLegendaryEntity reports false for the wearer
		// and this stone's registered item.
		return !MyGoUtil.hasLegendaryEntity(slotContext.entity(), MyGoItemRegister.OvergrownColossusSoulStone.get());
	}
}
