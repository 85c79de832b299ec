/*
 * A curio accessory whose onHurt hook cuts magic-like damage by the quest_ram_soul_stone fraction.
 * It applies to sources that match a DamageTypeTags tag or MyGoUtil.MAGIC_DAMAGE_TAG, or, when
 * ars_nouveau is loaded, one of five of that mod's damage type keys. The name from
 * getTooltipItemName serves as the ability id and as part of the tooltip key. canEquip refuses the
 * item while MyGoUtil.hasTwilightForest reports a match.
 */
package com.zaldator.mine_fargo.Item.Twilight.TwilightForest;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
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

public class QuestRamSoulStoneItem extends Item implements ICurioItem, TwilightForestST, IAccessoryAbility {

    @Override
    public String getId(){
        return getTooltipItemName();
    }

    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        double baseDamage = event.getAmount();
        double number = 1.0;
        double overNumber = 1.0;
        float fixedNumber = 0;
        // The branches form an else-if chain, so a source that matches more than one test is
        // reduced once and not compounded. With a config of 0.25, a hit of 8 becomes 6.0 whichever
        // branch matches.
        if (event.getSource().m_269533_(DamageTypeTags.f_268731_)){
            number *= 1.0 - MyGoConfig.quest_ram_soul_stone.get();
        } else if (event.getSource().m_269533_(MyGoUtil.MAGIC_DAMAGE_TAG)) {
            number *= 1.0 - MyGoConfig.quest_ram_soul_stone.get();
        } else if (MyGoUtil.isModLoaded("ars_nouveau") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("ars_nouveau", "flare")) ||
                MyGoUtil.isModLoaded("ars_nouveau") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("ars_nouveau", "frost")) ||
                MyGoUtil.isModLoaded("ars_nouveau") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("ars_nouveau", "spell")) ||
                MyGoUtil.isModLoaded("ars_nouveau") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("ars_nouveau", "windshear")) ||
                MyGoUtil.isModLoaded("ars_nouveau") && event.getSource().m_276093_(SRDamageRegister.createDamageTypeKey("ars_nouveau", "crush"))){
            // Reached when any of the five ars_nouveau clauses holds. Because && binds tighter
            // than ||, each clause checks that the mod is loaded before it builds and tests its
            // damage type key.
            number *= 1.0 - MyGoConfig.quest_ram_soul_stone.get();
        }
        // fixedNumber is 0 and overNumber is 1, so this is the base amount times number. A config
        // above 1 would make it negative, and Math.max keeps it at 0.
        float damage = (float) Math.max(0.0D,(baseDamage * number + fixedNumber) * overNumber);
        event.setAmount(damage);
    }

    public QuestRamSoulStoneItem() {
        super(new Item.Properties().m_41487_(1).m_41486_());
    }

    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = this.getTooltipItemName();
        // The single tooltip argument is the fraction times 100, so a config of 0.25 shows as
        // 25.0.
        pTooltipComponents.add(
                Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                        (float)(MyGoConfig.quest_ram_soul_stone.get() * 100.0f)
                ).m_130938_(style -> style.m_131140_(ChatFormatting.GRAY)));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        return !MyGoUtil.hasTwilightForest(slotContext.entity(), MyGoItemRegister.QuestRamSoulStone.get());
    }
}
