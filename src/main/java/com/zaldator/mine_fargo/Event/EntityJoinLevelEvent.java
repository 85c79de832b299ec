/*
 * Handles each entity joining the level but acts only on projectiles, and only once per projectile
 * thanks to a marker in its persistent data. The shooter must be a living owner whose persistent
 * counter under the tracking-capability key is at most 50. With alexscaves loaded and the magnetic
 * soul stone carried, a chance is taken from config, and a successful roll hands a target filter
 * to the projectile through WTCTargetMode.
 */
package com.zaldator.mine_fargo.Event;

import com.zaldator.mine_fargo.Config.MyGoConfig;
import com.zaldator.mine_fargo.MyGoUtil.MyGoUtil;
import com.zaldator.mine_fargo.MyGoUtil.WTCTargetMode;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EntityJoinLevelEvent {
    public static final String projectile_first = "mine_fargo:projectile";
    @SubscribeEvent
    public static void addMode(net.minecraftforge.event.entity.EntityJoinLevelEvent event){
        Entity entity = event.getEntity();
        CompoundTag data = entity.getPersistentData();
        if(entity instanceof Projectile projectile && data.m_128451_(projectile_first) == 0){
            // The marker is written before any other check, so a projectile that joins again, or
            // whose roll failed, is never reconsidered.
            data.m_128405_(projectile_first,1);
            Entity owner = projectile.m_19749_();
            // A missing or non-living owner fails the instanceof test, and an absent counter reads
            // as 0, which passes.
            if(owner instanceof LivingEntity shooter && shooter.getPersistentData().m_128451_("mine_fargo:projectile_tracking_capability_open") <= 50){
                double chance = 0.0;
                if(MyGoUtil.isModLoaded("alexscaves")){
                    Set<Item> curios = MyGoUtil.getCuriosItems(shooter);
                    if(MyGoUtil.hasAlexsCaves(curios, shooter, MyGoItemRegister.MagneticSoulStone.get())){
                        chance += MyGoConfig.magnetic_soul_stone_chance.get();
                    }
                }
                Random random = new Random();
                // The roll is an integer from 0 to 99 against the chance scaled to percent: a
                // chance of 0.25 lets 0 to 24 pass, 25 in 100, while a chance of 1.0 or more
                // always passes.
                if(chance > 0.0 && random.nextInt(100) < 100.0 * chance){
                    // Track living non-player targets that are not the shooter's own pets
                    Predicate<Entity> targetPredicate = target -> {
                        if (!(target instanceof LivingEntity)) return false;
                        if (target instanceof Player) return false;

                        if (target instanceof OwnableEntity ownableEntity) {
                            if (ownableEntity.m_269323_() != null && ownableEntity.m_269323_() == shooter) {
                                return false;
                            }
                        }

                        return true;
                    };
                    // Projectiles that do not implement WTCTargetMode just drop the filter.
                    if(projectile instanceof WTCTargetMode modeObj){
                        modeObj.mmt$setMode(targetPredicate);
                    }
                }
            }
        }
    }
}
