/*
 * Curio stone that changes damage numbers in both directions. When the wearer is hurt, onHurt
 * scales the incoming amount by one config reduction, chosen from the damage source's tags.
 * Bullet, laser and explosion damage types from optional mods are grouped with the armor-piercing
 * case. On the InoHurtEvent path, inoLivingHurt adds burn time and extra armor penetration to the
 * hit. The same config values feed both paths and the tooltip, and canEquip decides through
 * MyGoUtil.hasL2Hostility whether the stone may be worn.
 */
package com.zaldator.mine_fargo.Item.L2.Hostility;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;
import com.zaldator.mine_fargo.Register.SRDamageRegister;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

/***抗性敌意灵石 - 伤害减免***/
public class ResistanceHostilitySoulStoneItem extends Item implements ICurioItem, L2HostilityST, IAccessoryAbility {

    @Override
    public String getId() {
        // The registry path doubles as the ability id, so the id changes if the item is registered
        // under another name.
        return getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        double number = 0;
        var attacker = event.getAttacker();
        var target = event.getAttacked();

        // The time config is in seconds, as the tooltip shows it, and is multiplied by 20 to get
        // ticks; for example, 3 seconds adds 60 ticks of fire time.
        event.addFireTime(MyGoConfig.resistance_hostility_soul_stone_time.get() * 20);
        // Passed as the raw config fraction; the tooltip shows the same value times 100 as a
        // percent.
        event.addOverArmorPenetration(MyGoConfig.resistance_hostility_soul_stone_armor_p.get());
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        // number is the multiplier built from the one reduction chosen below, fixedNumber is a
        // flat add and overNumber is a final multiplier; the last two stay at 0 and 1 here, so
        // only number changes the result.
        double baseDamage = event.getAmount();
        double number = 1.00;
        double overNumber = 1.00;
        float fixedNumber = 0;

        //减免
        if (event.getSource().m_269533_(DamageTypeTags.f_268745_)) {
            // The fire tag is tested first, so a source that also carries the other tags gets only
            // the fire reduction.
            number *= (1 - MyGoConfig.resistance_hostility_soul_stone_fire.get());
        }
        else if (event.getSource().m_269533_(DamageTypeTags.f_268738_) ||
                event.getSource().m_269533_(DamageTypeTags.f_268437_) ||
                event.getSource().m_269533_(DamageTypeTags.f_268731_)) {

            //减免 穿甲
            if (event.getSource().m_269533_(DamageTypeTags.f_268524_) ||
                    (MyGoUtil.isModLoaded("tacz") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("tacz", "bullet"))) ||
                    (MyGoUtil.isModLoaded("tacz") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("tacz", "bullet_ignore_armor"))) ||
                    (MyGoUtil.isModLoaded("tacz") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("tacz", "bullet_void"))) ||
                    (MyGoUtil.isModLoaded("tacz") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("tacz", "bullet_void_ignore_armor"))) ||
                    (MyGoUtil.isModLoaded("tacz") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("tacz", "bullets"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "gunfire"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "gunfire_absolute"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "gunfire_headshot"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "gunfire_headshot_absolute"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "laser"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "laser_headshot"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "projectile_hit"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "projectile_explosion"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "custom_explosion"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "drone_hit"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "laser_static"))) ||
                    (MyGoUtil.isModLoaded("superbwarfare") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("superbwarfare", "grapeshot_hit")))) {
                // Armor-piercing tagged sources and the listed mod damage types take the pre
                // reduction; each mod's keys are tested only when that mod is loaded, and this
                // test runs before the magic ones, so a piercing magic source counts as piercing.
                number *= (1 - MyGoConfig.resistance_hostility_soul_stone_pre.get());
            }
            //减免 - 魔法
            else if (event.getSource().m_269533_(DamageTypeTags.f_268731_)) {
                // Magic reduction for the tag that also appears in the outer test.
                number *= (1 - MyGoConfig.resistance_hostility_soul_stone_magic.get());
            }
            else if (event.getSource().m_269533_(MyGoUtil.MAGIC_DAMAGE_TAG)) {
                // The same magic reduction applies to the mod's own magic tag; a source that
                // matches the outer tags but none of these three inner tests keeps number at 1 and
                // takes full damage.
                number *= (1 - MyGoConfig.resistance_hostility_soul_stone_magic.get());
            }
        }

        //减免
        else {
            // Any source that matches none of the tags above gets the general atk reduction.
            number *= (1 - MyGoConfig.resistance_hostility_soul_stone_atk.get());
        }

        // 最终结果计算：(基础伤害 * 倍率 + 固定伤害) * 倍率
        float damage = (float) Math.max(0.0D,( baseDamage * number + fixedNumber) * overNumber);
        // The result is floored at 0, so a reduction above 1 gives zero damage rather than a
        // negative amount; for example, 10 damage with a magic ratio of 0.3 gives 10 × 0.7 + 0 =
        // 7.
        event.setAmount(damage);
    }

    public ResistanceHostilitySoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        // Path part of the item's registry key, reused by getId and by the tooltip translation
        // key.
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The six values fill the translation's placeholders in this order, so reordering them
        // here needs the same change in the language entry; ratios are shown times 100 as percents
        // and the time is shown in seconds.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                        (float)(MyGoConfig.resistance_hostility_soul_stone_fire.get() * 100.0),
                        (float)(MyGoConfig.resistance_hostility_soul_stone_magic.get() * 100.0),
                        (float)(MyGoConfig.resistance_hostility_soul_stone_atk.get() * 100.0),
                        (float)(MyGoConfig.resistance_hostility_soul_stone_pre.get() * 100.0),
                        (float)(MyGoConfig.resistance_hostility_soul_stone_time.get() * 1.0),
                        (float)(MyGoConfig.resistance_hostility_soul_stone_armor_p.get() * 100.0))
                .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        // The parent's tooltip lines are added after this stone's text.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever MyGoUtil.hasL2Hostility reports true for the wearer and
        // this stone's registered item.
        return !MyGoUtil.hasL2Hostility(slotContext.entity(), MyGoItemRegister.ResistanceHostilitySoulStone.get());
    }
}
