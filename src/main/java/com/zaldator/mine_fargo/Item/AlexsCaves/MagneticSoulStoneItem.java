/*
 * On a timed interval, the stone damages the nearby mobs that pass MyGoUtil.canAttackMygo, scaling
 * with the wearer's attack damage, and gives each one the alexscaves magnetizing effect. The pulse
 * is gated by an integer in the wearer's persistent data and by the game-time cooldown from
 * MyGoConfig. The tooltip lists the cooldown, the range twice, the base and scaled damage, the
 * effect time and a chance value. Like the other stones, the item stacks to one and is refused by
 * canEquip when MyGoUtil.hasAlexsCaves reports it.
 */
package com.zaldator.mine_fargo.Item.AlexsCaves;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Damage.MyGoDamageType;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class MagneticSoulStoneItem extends Item implements ICurioItem, AlexsCavesST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @SuppressWarnings("DataFlowIssue")
    @Override
    public void onTick(LivingEntity livingEntity, LivingEvent.LivingTickEvent event) {
        // A missing key reads as 0, so the pulse runs unless that stored value exceeds 50.
        if(livingEntity.getPersistentData().m_128451_("mine_fargo:boolean_kill_range_skill_open")<= 50) {
            // The cooldown is in seconds. With a cooldown of 3, this fires only when the game time
            // is a multiple of 60 ticks.
            if (livingEntity.m_9236_().m_46467_() % (20 * MyGoConfig.magnetic_soul_stone_cooldown.get()) == 0) {
                // The configured range is turned into the integer passed to mobList. A range of 9
                // gives (9+1)/2 = 5, and a range of 10 gives 11/2 = 5.5, truncated to 5.
                List<Mob> mobList = MyGoUtil.mobList((int) ((MyGoConfig.magnetic_soul_stone_range.get()+1D)/2), livingEntity);
                for (Mob mob : mobList) {
                    if (MyGoUtil.canAttackMygo(mob, livingEntity)) {
                        // A wearer without an attack damage attribute deals no damage and applies
                        // no effect.
                        if (livingEntity.m_21204_().m_22171_(Attributes.f_22281_)) {
                            float atk = (float) livingEntity.m_21133_(Attributes.f_22281_);
                            // Setting the mob's hurt cooldown to zero keeps this hit from being
                            // ignored when the mob has just taken damage.
                            mob.f_19802_ = 0;
                            // Damage is base plus attack times ratio. A base of 2, attack of 10
                            // and ratio of 0.5 give 2 + 10 × 0.5 = 7.
                            mob.m_6469_(MyGoDamageType.hasSource(livingEntity.m_9236_(), MyGoDamageType.TickMagicDamage, livingEntity), (float) (MyGoConfig.magnetic_soul_stone_base_atk.get() + atk * MyGoConfig.magnetic_soul_stone_atk.get()));
                            // The effect time is given in seconds and converted to ticks, so 4
                            // becomes 80, at amplifier 0. requireNonNull throws if alexscaves has
                            // not registered magnetizing.
                            MyGoUtil.addEffectMygo(mob, Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS
                                    .getValue(new ResourceLocation("alexscaves", "magnetizing"))), (int) (MyGoConfig.magnetic_soul_stone_time.get() * 20), 0);
                        }
                    }
                }
            }
        }
    }

    public MagneticSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();

        // The range is passed twice so the translation can show it in two places. The atk ratio
        // and chance are scaled to percentages, so 0.5 is shown as 50.0.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text", (float) (MyGoConfig.magnetic_soul_stone_cooldown.get() * 1), (int) (MyGoConfig.magnetic_soul_stone_range.get() * 1), (int) (MyGoConfig.magnetic_soul_stone_range.get() * 1), (float) (MyGoConfig.magnetic_soul_stone_base_atk.get() * 1), (float) (MyGoConfig.magnetic_soul_stone_atk.get() * 100), (float) (MyGoConfig.magnetic_soul_stone_time.get() * 1), (float) (MyGoConfig.magnetic_soul_stone_chance.get() * 100)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused when the helper returns true for this stone.
        return !MyGoUtil.hasAlexsCaves(slotContext.entity(), MyGoItemRegister.MagneticSoulStone.get());
    }
}
