/*
 * Curios accessory that raises a hit value when the wearer's target is an ice or fire dragon, and
 * lists its configured percentages in the tooltip. The accessory-ability hook adds a configured
 * amount to the event's running number for those targets and adds zero otherwise. getId and the
 * tooltip key both use this item's registry path. Equipping is refused when MyGoUtil.hasIAFDragon
 * reports true for the wearer and this registered item.
 */
package com.zaldator.mine_fargo.Item.IceAndFire.Dragon;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class LightningDragonBloodSoulStoneItem extends Item implements ICurioItem, IAFDragonST, IAccessoryAbility {
    @Override
    public String getId() { return getTooltipItemName(); }

    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        // Starting at 0 means any target other than a dragon still calls addNumber, just with
        // zero.
        double number = 0;
        LivingEntity attacked = event.getAttacked();
        // The entity type's registry key is compared as a "namespace:path" string, so only these
        // two exact ids match; a lightning dragon is not among them.
        if (EntityType.m_20613_(attacked.m_6095_()).toString().equals("iceandfire:ice_dragon") || EntityType.m_20613_(attacked.m_6095_()).toString().equals("iceandfire:fire_dragon")) {
            // The bonus comes straight from the config value and is not scaled here.
            number +=  MyGoConfig.lightning_dragon_blood_soul_stone_dragon.get();
        }
        event.addNumber(number);
    }

    public LightningDragonBloodSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    // 获取物品ID方法
    protected String getTooltipItemName() {
        // Gives only the path of this item's key in the built-in item registry, with no namespace,
        // so it fits straight into the tooltip translation key.
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }


    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // The translation key becomes "tooltip.mine_fargo.<path>.text", and the two config
        // fractions are passed as arguments scaled by 100, so 0.15 is shown as 15.0.
        String itemName = getTooltipItemName();

        // 翻译键和参数
        // 通用文本
        pTooltipComponents.add(
                Component.m_237110_(
                                "tooltip.mine_fargo." + itemName + ".text",
                                        (float) (MyGoConfig.lightning_dragon_blood_soul_stone_damage.get()* 100),
                                        (float) (MyGoConfig.lightning_dragon_blood_soul_stone_dragon.get()* 100)
                        )
                        .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))
        );

        // The superclass call runs last, so anything it appends comes after the custom line.
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack item){
        // Equipping is allowed only when the helper check for this item comes back false.
        return !MyGoUtil.hasIAFDragon(slotContext.entity(), MyGoItemRegister.LightningDragonBloodSoulStone.get());
    }

}
