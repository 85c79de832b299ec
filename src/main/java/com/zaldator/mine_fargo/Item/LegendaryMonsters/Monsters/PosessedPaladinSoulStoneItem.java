/*
 * Makes a Curios accessory whose onTick, on ticks where the level's m_46467_ value is a multiple
 * of 20, gives the legendary_monsters soul_rage effect to nearby entities. Mobs from
 * MyGoUtil.mobList get it only when MyGoUtil.canAttackMygo returns false for them against the
 * wearer. Players from MyGoUtil.PlayerList get it without that check. Both lists use the same
 * radius, derived from the configured range, and the same duration and amplifier. The tooltip and
 * the equip rule follow the same scheme as the other soul stones.
 */
package com.zaldator.mine_fargo.Item.LegendaryMonsters.Monsters;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class PosessedPaladinSoulStoneItem extends Item implements ICurioItem, LegendaryMonstersST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    // Once per second, grants soul rage to non-hostile mobs and players in range
    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // Each effect lasts 100 ticks but is reapplied every 20, so a target that stays in range
        // keeps it without a gap.
        if (livingEntity.m_9236_().m_46467_() % 20 == 0) {
            // The radius is (range + 1) / 2 truncated to an int. For example, a range of 9 gives
            // 5, and a range of 10 also gives 5.
            List<Mob> mobList = MyGoUtil.mobList((int)(((MyGoConfig.posessed_paladin_soul_stone_range.get() + 1) / 2)), livingEntity);
            for (Mob mobs : mobList) {
                // Only mobs that canAttackMygo says cannot attack the wearer are buffed, so
                // hostile ones are skipped.
                if (!MyGoUtil.canAttackMygo(mobs,livingEntity)){
                    // Objects.requireNonNull throws a NullPointerException if no effect is
                    // registered under legendary_monsters:soul_rage. The amplifier is level − 1,
                    // so a configured level of 1 gives amplifier 0, the effect's first level.
                    MyGoUtil.addEffectMygo(mobs
                            , Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("legendary_monsters", "soul_rage")))
                            , 100
                            , (int) (MyGoConfig.posessed_paladin_soul_stone_level.get() - 1)
                    );
                }
            }
            // Players go through no hostility filter; each one in the radius gets the same
            // 100-tick effect with the same amplifier.
            List<Player> playerList = MyGoUtil.PlayerList((int)(((MyGoConfig.posessed_paladin_soul_stone_range.get() + 1) / 2)), livingEntity);
            for (Player players : playerList) {
                players.m_7292_(new MobEffectInstance((Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("legendary_monsters", "soul_rage")))), 100, (int) (MyGoConfig.posessed_paladin_soul_stone_level.get() - 1)));
            }
        }
    }

    public PosessedPaladinSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // Chance is shown as a percentage, so 0.1 shows as 10.0. Range appears twice and is
        // truncated to an int, matching the placeholders of the translation.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (MyGoConfig.posessed_paladin_soul_stone_chance.get() * 100.00),
                (float) (MyGoConfig.posessed_paladin_soul_stone_time.get() * 1),
                (int) (MyGoConfig.posessed_paladin_soul_stone_range.get() * 1),
                (int) (MyGoConfig.posessed_paladin_soul_stone_range.get() * 1),
                (int) (MyGoConfig.posessed_paladin_soul_stone_level.get() * 1)
        ).m_130938_((style) -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping fails when MyGoUtil.hasLegendaryMonsters returns true for this stone.
        return !MyGoUtil.hasLegendaryMonsters(slotContext.entity(), MyGoItemRegister.PosessedPaladinSoulStone.get());
    }
}
