/*
 * Defines a curio accessory that cuts incoming damage from a fixed set of Create machine and
 * contraption damage types by a configured fraction. The onHurt override reads the hurt event's
 * amount, scales it, and writes the result back into the same event. The item's registry path
 * serves as both its ability id and its tooltip translation key. canEquip refuses the item while
 * MyGoUtil.hasCreate reports this same item on the wearer.
 */
package com.zaldator.mine_fargo.Item.Create;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.Register.SRDamageRegister;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class SturdySheetSoulStoneItem extends Item implements ICurioItem, CreateST, IAccessoryAbility {
    @Override
    public String getId() {
        return getTooltipItemName();
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        // The multiplier starts at one, the extra factor at one and the flat addend at zero, so
        // damage that matches no listed type passes through unchanged.
        double baseDamage = event.getAmount();
        double number = 1;
        double overNumber = 1;
        float fixedNumber = 0;
        // Reduce damage dealt by Create machines and contraptions
        if (event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("create", "crush")) ||
                event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("create", "cuckoo_surprise")) ||
                event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("create", "fan_fire")) ||
                event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("create", "fan_lava")) ||
                event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("create", "mechanical_drill")) ||
                event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("create", "mechanical_roller")) ||
                event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("create", "mechanical_saw")) ||
                event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("create", "potato_cannon")) ||
                event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("create", "run_over"))
        ) {
            // With a configured fraction of 0.3 the multiplier becomes 0.7, so 10 incoming damage
            // becomes 7.
            number = number * (1 - MyGoConfig.sturdy_sheet_soul_stone_damage.get());
        }

        // The zero floor covers a configured fraction above one. For example, 1.5 gives a
        // multiplier of -0.5, and 10 damage would become -5, which is clamped to 0.
        float damage = (float) Math.max(0, (baseDamage * number + fixedNumber) * overNumber);
        event.setAmount(damage);
    }

    public SturdySheetSoulStoneItem() {
        // The item is limited to stacks of one.
        super(new Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        // Looks up this item in the built-in item registry and returns only the path part of its
        // key, without the namespace.
        return net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        // The configured fraction is passed to the translation as is, not multiplied by 100.
        pTooltipComponents.add(Component.m_237110_("tooltip.mine_fargo." + itemName + ".text", (float) (MyGoConfig.sturdy_sheet_soul_stone_damage.get() * 1)).m_130938_((style) -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Returns false when the wearer already has this item, so a second copy cannot be
        // equipped.
        return !MyGoUtil.hasCreate(slotContext.entity(), MyGoItemRegister.SturdySheetSoulStone.get());
    }
}
