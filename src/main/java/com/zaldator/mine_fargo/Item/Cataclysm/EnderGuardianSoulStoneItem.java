/*
 * Another soul stone in the same pattern: on a hurt event it may stun the attacked entity with
 * cataclysm stun. A random roll guards the effect, and so does a cooldown number kept in the
 * attacker's persistent data under "mine_fargo:ender_guardian_soul_stone". The ability can fire
 * only while that number reads 0; when it fires, it writes a new cooldown there. The tooltip,
 * getId and the one-copy canEquip rule work as in the other soul stones.
 */
package com.zaldator.mine_fargo.Item.Cataclysm;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;
import com.zaldator.mine_fargo.accessory.IAccessoryAbility;
import com.zaldator.mine_fargo.accessory.InoHurtEvent;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

//末影守卫
public class EnderGuardianSoulStoneItem extends Item implements ICurioItem, CataclysmST, IAccessoryAbility {

    @Override
    public String getId() {
        return getTooltipItemName();
    }

    /**
     * The cooldown check runs before the roll, so nothing is rolled while the stored value is
     * nonzero. nextInt(100) gives 0 to 99, compared with chance*100: a chance of 0.3 passes on 0
     * to 29, which is 30 in 100. The stored cooldown is the config value * 20 * 2, so a cooldown
     * of 10 stores 400. The stun always has amplifier 0, and a time of 2 gives 40 ticks. A new
     * Random is made on every call.
     */
    @Override
    public void inoLivingHurt(LivingEntity livingEntity, InoHurtEvent event) {
        Random random = new Random();
        LivingEntity attacker = event.getAttacker();// 获取攻击者和受害者
        LivingEntity attacked = event.getAttacked(); // 获取攻击者和受害者
        if (attacker.getPersistentData().m_128451_("mine_fargo:ender_guardian_soul_stone") == 0) {
            if (random.nextInt(100) < MyGoConfig.ender_guardian_soul_stone_chance.get() * 100) {
                attacker.getPersistentData().m_128405_("mine_fargo:ender_guardian_soul_stone", (int) (MyGoConfig.ender_guardian_soul_stone_cooldown.get() * 20 * 2));
                MyGoUtil.addEffectMygo(attacked, Objects.requireNonNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("cataclysm", "stun"))), (int) (MyGoConfig.ender_guardian_soul_stone_time.get() * 20), 0);
            }
        }
    }

    public EnderGuardianSoulStoneItem() {
        super(new Properties().m_41487_(1).m_41486_());
    }

    // 获取物品的注册名（去掉命名空间部分）
    protected String getTooltipItemName() {
        return BuiltInRegistries.f_257033_.m_7981_(this).m_135815_();
    }

    /**
     * Arguments are the chance as a percent (0.3 becomes 30.0), then the time and the cooldown as
     * int casts of their raw config values, in that order.
     */
    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        String itemName = getTooltipItemName();
        pTooltipComponents.add(
                Component.m_237110_("tooltip.mine_fargo." + itemName + ".text",
                                (float) (MyGoConfig.ender_guardian_soul_stone_chance.get() * 100),
                                (int) (MyGoConfig.ender_guardian_soul_stone_time.get() * 1),
                                (int) (MyGoConfig.ender_guardian_soul_stone_cooldown.get() * 1)
                )
                        .m_130938_(style -> style.m_131140_(ChatFormatting.GRAY))
        );
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    //灵魂石同种只能装一个
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Equipping is refused when MyGoUtil.hasCataclysm finds the registered
        // EnderGuardianSoulStone already on the entity.
        return !MyGoUtil.hasCataclysm(slotContext.entity(), MyGoItemRegister.EnderGuardianSoulStone.get());
    }
}
