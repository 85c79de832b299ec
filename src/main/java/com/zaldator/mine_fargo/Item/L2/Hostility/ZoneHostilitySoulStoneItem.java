/*
 * Curio stone that works twice per second on every attackable mob near its wearer. It removes one
 * status effect from each mob and lowers the mob's movement speed attribute by the speed config.
 * The lowering is done through a modifier whose UUID is shared with TickEvent. The modifier is
 * attached only when that UUID is absent, so repeated pulses do not stack it. Range, speed and a
 * damage ratio come from config and appear in the tooltip, and canEquip decides through
 * MyGoUtil.hasL2Hostility whether the stone may be worn.
 */
package com.zaldator.mine_fargo.Item.L2.Hostility;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Event.TickEvent;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/***领域敌意灵石***/
public class ZoneHostilitySoulStoneItem extends Item implements ICurioItem, L2HostilityST, IAccessoryAbility {

    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // The game-time modulo runs the pulse once in every 10 ticks.
        if (livingEntity.m_9236_().m_46467_() % 10 == 0) {
            // The same halved range as the other stones is used, (range + 1) / 2 rounded down; for
            // example, 7 gives 4.
            var list = MyGoUtil.mobList((int)((MyGoConfig.zone_hostility_soul_stone_range.get() + 1) / 2.00), livingEntity);

            for (Mob mobs : list) {
                if (!MyGoUtil.canAttackMygo(mobs, livingEntity)) continue;
                // This runs before the speed attribute check, so mobs without that attribute still
                // lose the effect.
                mobs.m_21195_(MobEffects.f_19609_);
                if (mobs.m_21204_().m_22171_(Attributes.f_22279_)) {
                    // MULTIPLY_TOTAL with the negated config scales the final speed by (1 -
                    // speed), so 0.3 leaves 70 %; the null check on the shared UUID keeps one
                    // modifier per mob.
                    Optional.of(mobs).map(LivingEntity::m_21204_).filter(t -> t.m_22171_(Attributes.f_22279_)).map(t -> t.m_22146_(Attributes.f_22279_))
                            .filter(t -> (t.m_22111_(TickEvent.zone_hostility_soul_stoneUUID) == null))
                            .ifPresent(t -> t.m_22118_(new AttributeModifier(
                                    TickEvent.zone_hostility_soul_stoneUUID,
                                    "zone_hostility_soul_stone",
                                    -MyGoConfig.zone_hostility_soul_stone_speed.get(),
                                    AttributeModifier.Operation.MULTIPLY_TOTAL)));
                }
            }
        }
    }

    public ZoneHostilitySoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // Placeholders in order: the damage ratio as a percent, the range twice, then the speed
        // ratio as a percent.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                        (float)(MyGoConfig.zone_hostility_soul_stone_damage.get() * 100.0),
                        (int)(MyGoConfig.zone_hostility_soul_stone_range.get() * 1.0),
                        (int)(MyGoConfig.zone_hostility_soul_stone_range.get() * 1.0),
                        (float)(MyGoConfig.zone_hostility_soul_stone_speed.get() * 100.0))
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever MyGoUtil.hasL2Hostility reports true for the wearer and
        // this stone's registered item.
        return !MyGoUtil.hasL2Hostility(slotContext.entity(), MyGoItemRegister.ZoneHostilitySoulStone.get());
    }
}
