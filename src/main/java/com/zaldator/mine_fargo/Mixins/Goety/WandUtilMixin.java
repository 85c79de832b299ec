/*
 * Raises the level that WandUtil.getLevels returns, for any enchantment, by config-set soul stone
 * bonuses. One bonus applies when the entity has GoetyFocusSoulStone by the Goety item check.
 * Another applies when it has VizierSoulStone by the entity check. The two checks run
 * independently, so the bonuses stack.
 */
package com.zaldator.mine_fargo.Mixins.Goety;

import com.Polarice3.Goety.utils.WandUtil;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(WandUtil.class)
public class WandUtilMixin {

    @Inject(method = "getLevels", at = @At("RETURN"), remap = false, cancellable = true)
    private static void getLevelsMixin(Enchantment enchantment, LivingEntity livingEntity, CallbackInfoReturnable<Integer> cir) {

        int number = cir.getReturnValue();
        if (MyGoUtil.isModLoaded("goety") && MyGoUtil.hasGoetyItem(livingEntity, MyGoItemRegister.GoetyFocusSoulStone.get())){
            // intValue drops any fraction of the configured number. Example: a base of 2, a focus
            // bonus of 1 and a vizier bonus of 2 give 5.
            number += MyGoConfig.goety_focus_soul_stone.get().intValue();
        }
        if (MyGoUtil.isModLoaded("goety") && MyGoUtil.hasGoetyEntity(livingEntity, MyGoItemRegister.VizierSoulStone.get())){
            number += MyGoConfig.vizier_soul_stone_lvl.get().intValue();
        }

        cir.setReturnValue(number);
    }
}
