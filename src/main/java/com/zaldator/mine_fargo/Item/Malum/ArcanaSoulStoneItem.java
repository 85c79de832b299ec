/*
 * Curios accessory that, when an InoHurtEvent reaches inoLivingHurt, reads the event's attacker
 * and attacked entities and checks the attacked entity's health ratio against a config threshold.
 * When the threshold is met, the attacker gains two malum effects, echoing_arcana and
 * cancerous_growth, or has them strengthened if already present. All amounts come from MyGoConfig,
 * and the tooltip shows the same values. The item's registry path serves as both the ability id
 * and the tooltip translation key suffix, and canEquip gates wearing through MyGoUtil.hasMalum.
 */
package com.zaldator.mine_fargo.Item.Malum;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoEntityHelper;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ArcanaSoulStoneItem extends Item implements ICurioItem, MalumST, IAccessoryAbility {

    /**
     * The id equals getTooltipItemName, so it always matches the suffix used in the tooltip key.
     */
    @Override
    public String getId() {
        return this.getTooltipItemName();
    }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        LivingEntity attacker = event.getAttacker();
        LivingEntity attacked = event.getAttacked();
        // Only triggers while the target's health ratio is at or above the configured threshold
        if (attacked.m_21223_() / attacked.m_21233_() >= MyGoConfig.arcana_soul_stone_hp.get()) {
            // If the attacker already has echoing_arcana, the existing instance is passed to
            // MyGoEntityHelper.amplifyEffect and extendEffect with step and cap values; otherwise
            // a fresh instance is added. Objects.requireNonNull throws NullPointerException if the
            // registry lookup gives null.
            if (attacker.m_21023_(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("malum", "echoing_arcana"))))) {
                MobEffectInstance effect = attacker.m_21124_(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("malum", "echoing_arcana"))));
                if (effect != null) {
                    // The amplifier cap is lvl_max - 1 because amplifier 0 is level I, so lvl_max
                    // 5 passes 4. Durations are seconds times 20 ticks: time 3 gives 60 and
                    // time_max 10 gives 200.
                    MyGoEntityHelper.amplifyEffect(effect, attacker, (int) (MyGoConfig.arcana_soul_stone_lvl.get() * 1.0), (int) (MyGoConfig.arcana_soul_stone_lvl_max.get() - 1));
                    MyGoEntityHelper.extendEffect(effect, attacker, (int) (MyGoConfig.arcana_soul_stone_time.get() * 20), (int) (MyGoConfig.arcana_soul_stone_time_max.get() * 20));
                }
            } else {
                double time = MyGoConfig.arcana_soul_stone_time.get();
                int timeInTicks = (int) (time * 20);
                // For a fresh instance, time 2.5 gives (int)(2.5 * 20) = 50 ticks, and lvl 2 gives
                // amplifier 1, which is level II.
                attacker.m_7292_(new MobEffectInstance(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("malum", "echoing_arcana"))), timeInTicks, (int) (MyGoConfig.arcana_soul_stone_lvl.get() - 1)));
            }
            // cancerous_growth gets the same stack-or-add logic, separate from the first branch,
            // so both effects are handled on each qualifying hit.
            if (attacker.m_21023_(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("malum", "cancerous_growth"))))) {
                MobEffectInstance effect = attacker.m_21124_(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("malum", "cancerous_growth"))));
                if (effect != null) {
                    MyGoEntityHelper.amplifyEffect(effect, attacker, (int) (MyGoConfig.arcana_soul_stone_lvl.get() * 1.0), (int) (MyGoConfig.arcana_soul_stone_lvl_max.get() - 1));
                    MyGoEntityHelper.extendEffect(effect, attacker, (int) (MyGoConfig.arcana_soul_stone_time.get() * 20), (int) (MyGoConfig.arcana_soul_stone_time_max.get() * 20));
                }
            } else {
                double time = MyGoConfig.arcana_soul_stone_time.get();
                int timeInTicks = (int) (time * 20);
                attacker.m_7292_(new MobEffectInstance(Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("malum", "cancerous_growth"))), timeInTicks, (int) (MyGoConfig.arcana_soul_stone_lvl.get() - 1)));
            }

        }
    }

    public ArcanaSoulStoneItem(){
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    /**
     * Returns the path of this item's registry key without its namespace.
     */
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }


    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // The arguments fill the translation's placeholders in order: hp as a percentage (0.75
        // shows 75.0), then lvl, time in seconds, lvl_max and time_max.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                (float) (MyGoConfig.arcana_soul_stone_hp.get() * 100),
                (int) (MyGoConfig.arcana_soul_stone_lvl.get() * 1),
                (float) (MyGoConfig.arcana_soul_stone_time.get() * 1),
                (int) (MyGoConfig.arcana_soul_stone_lvl_max.get() * 1),
                (float) (MyGoConfig.arcana_soul_stone_time_max.get() * 1)).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))); // 添加自定义工具提示
        // The super call comes after the add, so any base tooltip lines follow this one.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is allowed only when hasMalum returns false for the wearer and the registered
        // ArcanaSoulStone item.
        return !MyGoUtil.hasMalum(slotContext.entity(), MyGoItemRegister.ArcanaSoulStone.get());
    }

}
