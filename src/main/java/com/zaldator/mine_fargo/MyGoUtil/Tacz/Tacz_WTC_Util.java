/*
 * Tops up a TaCZ gun's magazine in place on its ItemStack, and first chambers a round on guns that
 * are not open-bolt and have an empty barrel.
 */
package com.zaldator.mine_fargo.MyGoUtil.Tacz;

import com.tacz.guns.resource.pojo.data.gun.Bolt;
import com.tacz.guns.util.AttachmentDataUtils;

import java.util.Optional;

import net.minecraft.world.item.ItemStack;

public class Tacz_WTC_Util {
    /**
     * 为玩家补充枪械子弹
     * @param gunStack 枪械物品
     * @param number 要补充的子弹数量
     */
    public static void reloadGunIfNeeded(ItemStack gunStack, int number) {
        Optional<GunInfo> gunInfoOpt = Gunsmith.getGunInfo(gunStack);
        // A stack that Gunsmith cannot resolve to a gun is left unchanged.
        if (!gunInfoOpt.isPresent()) return;
        GunInfo gun = gunInfoOpt.get();
        int currentAmmo = gun.gunItem().getCurrentAmmoCount(gun.gunStack());
        int maxAmmo = AttachmentDataUtils.getAmmoCountWithAttachment(gun.gunStack(), gun.index().getGunData());

        // A magazine already at its attachment-adjusted capacity is skipped entirely, so no round
        // is chambered either.
        if (currentAmmo < maxAmmo) {
            int fillAmount = number;
            // 如果不是Open_Bolt 那么应该让枪械进入枪膛 （不然某些特殊情况下，开枪会消耗一发）
            if (gun.index().getGunData().getBolt() != Bolt.OPEN_BOLT &&
                    !gun.gunItem().hasBulletInBarrel(gun.gunStack())) {
                gun.gunItem().setBulletInBarrel(gun.gunStack(), true);
                // The chambered round counts against number. For example, a closed-bolt gun with
                // an empty barrel, 10 of 30 rounds and number 5 ends with its barrel loaded and 14
                // rounds in the magazine.
                fillAmount--;
            }
            // The count is capped at capacity, so any rounds beyond it are simply dropped.
            int newAmmo = Math.min(maxAmmo, currentAmmo + fillAmount);
            gun.gunItem().setCurrentAmmoCount(gun.gunStack(), newAmmo);
        }
    }
}
