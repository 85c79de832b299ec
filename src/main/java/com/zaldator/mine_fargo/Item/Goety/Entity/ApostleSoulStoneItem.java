/*
 * Defines a single-stack Curios accessory that plugs into the mod's accessory hurt hooks. When an
 * InoHurtEvent fires, inoLivingHurt adds a heal proportional to the attacker's m_21223_ value, and
 * the heal is larger once that value passes a configured share of m_21233_. onHurt lowers incoming
 * damage from the f_268731_ tag, the mod's magic tag or five Ars Nouveau damage types. The tooltip
 * and canEquip read the same MyGoConfig values and registry name that the hooks use.
 */
package com.zaldator.mine_fargo.Item.Goety.Entity;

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
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ApostleSoulStoneItem extends Item implements ICurioItem, GoetyEntityST, IAccessoryAbility {


    /**
     * Reuses the registry path as the ability id, so it always matches the tooltip key built from
     * the same name.
     */
    @Override
    public String getId() {
        return  getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // Worked case with m_21233_ 20, half 0.5, heal 0.1 and up 2: an m_21223_ of 15 beats the
        // threshold of 10 and adds 15 × 0.1 × 2 = 3, while 8 adds only 0.8.
        LivingEntity attacker = event.getAttacker();
        LivingEntity attacked = event.getAttacked();
        // Above the health threshold the heal is multiplied further
        if (attacker.m_21223_() > attacker.m_21233_() * MyGoConfig.apostle_soul_stone_half.get()) {
            event.addHeal(attacker.m_21223_() * MyGoConfig.apostle_soul_stone_heal.get() * MyGoConfig.apostle_soul_stone_up.get());
        } else {
            event.addHeal(attacker.m_21223_() * MyGoConfig.apostle_soul_stone_heal.get());
        }
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double baseDamage = event.getAmount();
        // Multiplier for the base amount; only the reduction branches below change it.
        double number = 1.0;
        double overNumber = 1.0;
        float fixedNumber = 0.0f;

        // The branches are exclusive, so a source that matches several checks is still reduced
        // only once; with damage_down 0.3 a 10-point hit becomes 7.
        if (event.getSource().m_269533_(DamageTypeTags.f_268731_)) {
            number *= 1 - MyGoConfig.apostle_soul_stone_damage_down.get();
        } else if (event.getSource().m_269533_(MyGoUtil.MAGIC_DAMAGE_TAG)) {
            number *= 1 - MyGoConfig.apostle_soul_stone_damage_down.get();
        } else if ((MyGoUtil.isModLoaded("ars_nouveau")&&(event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("ars_nouveau", "spell"))))||
                (MyGoUtil.isModLoaded("ars_nouveau")&&(event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("ars_nouveau", "windshear"))))||
                (MyGoUtil.isModLoaded("ars_nouveau")&&(event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("ars_nouveau", "frost"))))||
                (MyGoUtil.isModLoaded("ars_nouveau")&&(event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("ars_nouveau", "flare"))))||
                (MyGoUtil.isModLoaded("ars_nouveau")&&(event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("ars_nouveau", "crush"))))){
            // Each Ars Nouveau key is tested only after isModLoaded returns true, since &&
            // short-circuits.
            number *= 1 - MyGoConfig.apostle_soul_stone_damage_down.get();
        }

        // Clamped at zero, so a damage_down above 1 yields no damage rather than a negative
        // amount.
        float damage = (float) Math.max(0.0, (baseDamage * number + fixedNumber) * overNumber);

        event.setAmount(damage);
    }

    public ApostleSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {

        // The key is "tooltip.mine_fargo." plus the registry path plus ".text". The arguments
        // below must stay in the order of that translation's placeholders. Ratio settings are
        // multiplied by 100 so they show as percentages.
        String itemName = getTooltipItemName();

        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text"

                , (float) (MyGoConfig.apostle_soul_stone_damage_restriction.get() * 100)
                , (float) (MyGoConfig.apostle_soul_stone_damage_down.get() * 100)
                , (float) (MyGoConfig.apostle_soul_stone_dead_heal.get() * 100)

                , (float) (MyGoConfig.apostle_soul_stone_buff_time.get() * 1.0)
                , (int) (MyGoConfig.apostle_soul_stone_buff_lvl.get() * 1.0)

                , (float) (MyGoConfig.apostle_soul_stone_cooldown.get() * 1.0)

                , (float) (MyGoConfig.apostle_soul_stone_heal.get() * 100)
                , (float) (MyGoConfig.apostle_soul_stone_half.get() * 100)
                , (float) (MyGoConfig.apostle_soul_stone_up.get() * 100)
        ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));

        // Runs after the custom line is added, so any base tooltip entries come after it.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }


    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused whenever MyGoUtil.hasGoetyEntity reports that the wearer already
        // has this stone.
        return !MyGoUtil.hasGoetyEntity(slotContext.entity(), MyGoItemRegister.ApostleSoulStone.get());

    }
}
