/*
 * A curio soul stone that, through inoLivingHurt, gives the attacked entity the cataclysm
 * bone_fracture effect for a configured time and level, and through getAttributeModifiers adds a
 * configured flat value to one attribute while it is worn. The tooltip shows the same three config
 * values, and canEquip refuses a second copy on the same entity. getId, the tooltip key and the
 * modifier name all come from the registry path returned by getTooltipItemName, so they only
 * resolve once the item is registered.
 */
package com.zaldator.mine_fargo.Item.Cataclysm;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

//远古残骸
public class AncientRemnantSoulStoneItem extends Item implements ICurioItem, CataclysmST, IAccessoryAbility {

    @Override
    public String getId() {
        return getTooltipItemName();
    }

    /**
     * Only the attacked entity from the event is used; the livingEntity argument is ignored. Time
     * is multiplied by 20 to get ticks, and 1 is subtracted from the level to get the amplifier,
     * so time 5 and lvl 2 give 100 ticks at amplifier 1. If the registry lookup for the cataclysm
     * effect returns null, Objects.requireNonNull throws a NullPointerException.
     */
    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        LivingEntity attacked = event.getAttacked(); // 获取受害者
        MyGoUtil.addEffectMygo(attacked, Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("cataclysm", "bone_fracture"))), (int) (MyGoConfig.ancient_remnant_soul_stone_time.get() * 20), (int) (MyGoConfig.ancient_remnant_soul_stone_lvl.get() - 1));
    }

    public AncientRemnantSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    // 获取物品的注册名（去掉命名空间部分）
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    /**
     * The key has the form "tooltip.mine_fargo.<registry path>.text". The arguments go in the
     * order armor, time, lvl, so the lang entry's placeholders must follow that order. Time is
     * shown as the raw config value, not in ticks.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        pTooltipComponents.add(
                Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                                (float) (MyGoConfig.ancient_remnant_soul_stone_armor.get() * 1),
                                (int) (MyGoConfig.ancient_remnant_soul_stone_time.get() * 1),
                                (int) (MyGoConfig.ancient_remnant_soul_stone_lvl.get() * 1))
                        .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    /**
     * Builds a new multimap on each call. It holds one ADDITION modifier under the uuid Curios
     * passes in, named after the registry path. With the armor config at 4, the attribute gains 4
     * while the stone is worn.
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> atts = LinkedHashMultimap.create();

        atts.put(Attributes.f_22285_, new AttributeModifier(uuid, getTooltipItemName(), MyGoConfig.ancient_remnant_soul_stone_armor.get(), AttributeModifier.Operation.ADDITION));
        return atts;
    }

    //灵魂石同种只能装一个
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Compares against the instance registered in MyGoItemRegister, not against this. When
        // MyGoUtil.hasCataclysm reports that the entity already has one, equipping is refused.
        return !MyGoUtil.hasCataclysm(slotContext.entity(), MyGoItemRegister.AncientRemnantSoulStone.get());
    }
}
