/*
 * Adjusts the curse count returned by SuperpositionHandler.getCurseAmount. A held CursesSoulStone
 * scales the count by the curses_soul_stone factor. When curse_sroll is on, the count is then
 * capped at curse_sroll_number. The cap applies even without the stone, and InoIntegrationPack
 * scales the cap by the same factor.
 */
package com.zaldator.mine_fargo.Mixins.EnigmaticLegacy;

import com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Pseudo
@Mixin(SuperpositionHandler.class)
public class SuperpositionHandlerMixin {

    @Inject(method = "getCurseAmount(Lnet/minecraft/world/entity/player/Player;)I", at = @At("RETURN"), remap = false, cancellable = true)
    private static void getCurseAmountMixin(Player player, CallbackInfoReturnable<Integer> cir) {
        int number = cir.getReturnValue();
        int finish = number;
        if (MyGoUtil.isModLoaded("enigmaticlegacy") && MyGoUtil.hasEnigmaticLegacy(player, MyGoItemRegister.CursesSoulStone.get())) {
            // The cast truncates toward zero: 7 curses at a factor of 0.5 give 3.5, which is
            // stored as 3.
            finish = (int) (number * MyGoConfig.curses_soul_stone.get());
        }
        if (MyGoConfig.curse_sroll.get()) {
            int max = MyGoConfig.curse_sroll_number.get().intValue();
            if (MyGoConfig.InoIntegrationPack.get()) {
                max = (int) (max * MyGoConfig.curses_soul_stone.get());
            }
            // Example: with InoIntegrationPack on, a cap of 10 and a factor of 0.5 give a cap of
            // 5, so a count of 7 drops to 5.
            finish = Math.min(finish, max);
        }
        cir.setReturnValue(finish);
    }
}
