/*
 * Shows two mixin effects in the shared level. Alex, at x 100 with a tamed wolf and a zombie
 * nearby, wears MagneticSoulStone with magnetic_soul_stone_chance forced to 1.0 and shoots an
 * arrow east; its motion is printed one level tick later. Then, while Alex holds an item with
 * goety:potency 2, WandUtil.getLevels is printed before and after GoetyFocusSoulStone is worn, so
 * the change comes from the stone.
 */
package example;

import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.utils.WandUtil;
import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

/** The mod's mixins at work, woven into the host's classes by the Mixin agent the example runs with. */
public class Mixins {
    static void run(MinecraftServer server) {
        System.out.println("== mixins");
        ServerLevel level = server.m_129783_();
        ServerPlayer alex = new ServerPlayer(level, "Alex");
        alex.m_6034_(100, 0, 0);
        level.m_7967_(alex);
        Wolf pet = (Wolf) Example.spawn(level, "wolf", 100, 0, -3);
        pet.m_7105_(true);
        pet.m_21816_(alex.m_20148_());
        // The wolf is 3 blocks from Alex and the zombie 8, both inside track_range's default of
        // 16.
        Example.spawn(level, "zombie", 100, 0, 8);
        System.out.println("Alex at (100, 0, 0), his tamed wolf 3 blocks north, a zombie 8 blocks south");

        MyGoConfig.magnetic_soul_stone_chance.set(1.0);
        System.out.println("equip " + MyGoItemRegister.MagneticSoulStone.getId() + ": " + (Example.equip(alex, MyGoItemRegister.MagneticSoulStone) ? "worn" : "refused")
                + " (magnetic_soul_stone_chance = 1.0 for this run, track_range = " + MyGoConfig.track_range.get() + ")");
        Arrow arrow = new Arrow(level, alex);
        // Motion starts as (1, 0, 0), pure x, while the zombie lies toward +z, so a turn toward it
        // shows as a positive z in the printed motion.
        arrow.m_20256_(new Vec3(1, 0, 0));
        level.m_7967_(arrow);
        System.out.println("Alex shoots an arrow east: motion " + arrow.m_20184_());
        level.tick();
        System.out.println("one tick later (ProjectileMixin steering): motion " + arrow.m_20184_() + ", toward the zombie, not the wolf");
        // Reset to getDefault(), 0.2, after the single tick, not to a value from the file.
        MyGoConfig.magnetic_soul_stone_chance.set(MyGoConfig.magnetic_soul_stone_chance.getDefault());

        ItemStack focus = new ItemStack(Items.DIAMOND_SWORD);
        focus.m_41663_(ModEnchantments.POTENCY, 2);
        alex.m_8061_(EquipmentSlot.MAINHAND, focus);
        System.out.println("a focus with goety:potency 2 in hand: WandUtil.getLevels = " + WandUtil.getLevels(ModEnchantments.POTENCY, alex));
        System.out.println("equip " + MyGoItemRegister.GoetyFocusSoulStone.getId() + ": " + (Example.equip(alex, MyGoItemRegister.GoetyFocusSoulStone) ? "worn" : "refused")
                + " (goety_focus_soul_stone = " + MyGoConfig.goety_focus_soul_stone.get() + ")");
        System.out.println("WandUtil.getLevels = " + WandUtil.getLevels(ModEnchantments.POTENCY, alex) + " (WandUtilMixin)");
    }
}
