/*
 * Holds a living entity at a recorded position for a given number of ticks, keeping all state in
 * the entity's persistent data. apply stores the coordinates, a dimension id and a tick count.
 * tick, a living-tick subscriber, moves the entity back to the stored point and counts down. clear
 * removes the keys once the count runs out or the stored state no longer fits the entity.
 */
package com.zaldator.mine_fargo.Event;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class AnchorTickEvent {

    private static final String X = "mine_fargo:anchor_x";
    private static final String Y = "mine_fargo:anchor_y";
    private static final String Z = "mine_fargo:anchor_z";
    private static final String WORLD = "mine_fargo:anchor_dimension";

    public static void apply(LivingEntity target, int ticks) {
        // Non-positive counts are ignored, so apply with 0 leaves an existing anchor as it is; a
        // positive count overwrites the position and restarts the countdown.
        if (target.m_9236_().f_46443_ || ticks <= 0) {
            return;
        }
        CompoundTag data = target.getPersistentData();
        data.m_128347_(X, target.m_20185_());
        data.m_128347_(Y, target.m_20186_());
        data.m_128347_(Z, target.m_20189_());
        data.m_128359_(WORLD, target.m_9236_().m_46472_().m_135782_().toString());
        data.m_128405_("mine_fargo:anchor_soul_stone_time", ticks);
    }

    @SubscribeEvent
    public static void tick(LivingEvent.LivingTickEvent event) {
        LivingEntity target = event.getEntity();
        if (target.m_9236_().f_46443_) {
            return;
        }

        CompoundTag data = target.getPersistentData();
        int ticks = data.m_128451_("mine_fargo:anchor_soul_stone_time");
        if (ticks <= 0) {
            return;
        }

        ResourceLocation dimension = ResourceLocation.m_135820_(data.m_128461_(WORLD));
        double x = data.m_128459_(X);
        double y = data.m_128459_(Y);
        double z = data.m_128459_(Z);
        // The anchor is dropped rather than enforced when the stored dimension string does not
        // parse, differs from the id read from the entity, a coordinate key is missing, or a
        // coordinate is NaN or infinite.
        if (!target.m_6084_()
                || dimension == null
                || !dimension.equals(target.m_9236_().m_46472_().m_135782_())
                || !data.m_128441_(X)
                || !data.m_128441_(Y)
                || !data.m_128441_(Z)
                || !Double.isFinite(x)
                || !Double.isFinite(y)
                || !Double.isFinite(z)) {
            clear(target);
            return;
        }

        // Pin the entity to the stored anchor position for the remaining ticks.
        target.m_20256_(Vec3.f_82478_);
        if (target instanceof ServerPlayer player) {
            // Server players are moved through a call on their f_8906_ field with two more values
            // read from the player; other entities take the stored coordinates directly.
            player.f_8906_.m_9774_(x, y, z, player.m_146908_(), player.m_146909_());
        } else {
            target.m_6034_(x, y, z);
        }
        target.m_20256_(Vec3.f_82478_);
        target.f_19864_ = true;
        target.m_183634_();
        // Trace for apply(target, 3): the stored count goes 3, 2, 1 over three pinned ticks, and
        // the third tick clears the keys instead of writing 0.
        if (ticks == 1) {
            clear(target);
        } else {
            data.m_128405_("mine_fargo:anchor_soul_stone_time", ticks - 1);
        }
    }

    private static void clear(LivingEntity target) {
        CompoundTag data = target.getPersistentData();
        data.m_128473_("mine_fargo:anchor_soul_stone_time");
        // Also removes the internal_teleport key, which nothing here writes, so any flag stored
        // under it ends together with the anchor.
        data.m_128473_("mine_fargo:anchor_soul_stone_internal_teleport");
        data.m_128473_(X);
        data.m_128473_(Y);
        data.m_128473_(Z);
        data.m_128473_(WORLD);
    }
}
