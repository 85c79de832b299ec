/*
 * Another soul stone, this one acting through onHurt on a Forge LivingHurtEvent. With a configured
 * chance it cancels the incoming damage by setting it to 0; otherwise the damage passes through
 * unchanged. When the damage source has the DamageTypeTags tag checked in onHurt, a second
 * configured chance is added. The tooltip lists six config values, and getId and canEquip work as
 * in the other soul stones.
 */
package com.zaldator.mine_fargo.Item.Cataclysm;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;

import java.util.List;
import java.util.Random;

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

//恶魔
public class MaledictusSoulStoneItem extends Item implements ICurioItem, CataclysmST, IAccessoryAbility {

    @Override
    public String getId() {
        return getTooltipItemName();
    }

    /**
     * number and overNumber start at 1 and fixedNumber at 0, so without a successful roll the
     * amount becomes max(0, (base*1 + 0)*1), which is the same base damage. Each call makes a new
     * Random.
     */
    @Override
    public void onHurt(LivingEntity attacked, LivingHurtEvent event) {
        Random random = new Random();
        double baseDamage = event.getAmount();
        double number = 1d;
        double overNumber = 1;
        float fixedNumber = 0f;
        double chance = MyGoConfig.maledictus_soul_stone_chance.get();
        // For a source with the tag, the two chances add up: 0.2 plus 0.1 gives 0.3, which passes
        // on 30 of the 100 values from nextInt(100). A total of 1 or more always passes.
        if(event.getSource().m_269533_(DamageTypeTags.f_268524_)){
            chance += MyGoConfig.maledictus_soul_stone_arrow_chance.get();
        }
        // Setting both factors to 0 makes the formula give (base*0 + 0)*0 = 0, so 7 damage becomes
        // 0.
        if (random.nextInt(100) < chance * 100) {
            number = 0;
            overNumber = 0;
        }
        // 计算减免后的伤害
        float damage = (float) Math.max(0, (baseDamage * number + fixedNumber) * overNumber);
        // 设置新的伤害值
        event.setAmount(damage);
    }

    public MaledictusSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    // 获取物品的注册名（去掉命名空间部分）
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    /**
     * Six arguments in order: chance and arrow chance as percents, heal as a percent, then time,
     * fire time and cooldown time as raw int values. The lang placeholders must follow this order.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        pTooltipComponents.add(
                Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                                (float) (MyGoConfig.maledictus_soul_stone_chance.get() * 100),
                                (float) (MyGoConfig.maledictus_soul_stone_arrow_chance.get() * 100),
                                (float) (MyGoConfig.maledictus_soul_stone_heal.get() * 100),
                                (int) (MyGoConfig.maledictus_soul_stone_time.get() * 1),
                                (int) (MyGoConfig.maledictus_soul_stone_fire_time.get() * 1),
                                (int) (MyGoConfig.maledictus_soul_stone_cooldown_time.get() * 1))
                        .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    //灵魂石同种只能装一个
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused when MyGoUtil.hasCataclysm finds the registered MaledictusSoulStone
        // already on the entity.
        return !MyGoUtil.hasCataclysm(slotContext.entity(), MyGoItemRegister.MaledictusSoulStone.get());
    }
}
