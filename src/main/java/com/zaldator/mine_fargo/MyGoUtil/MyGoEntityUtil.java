/*
 * Tracks thrall ownership through THRALL_KEY in each entity's persistent data, and steers
 * projectiles or other entities toward the nearest acceptable living target. enthrall writes the
 * key, and isEnthralled, isEnthralledBy and sameMaster read it back. Both steering methods share
 * the "inolia:has_tracked" flag, so an entity is redirected at most once. They build their target
 * filter from the projectile's WTCTargetMode when it has one, and both defer to canAttackTarget
 * for owner-based rules.
 */
package com.zaldator.mine_fargo.MyGoUtil;

import com.zaldator.mine_fargo.Config.MyGoConfig;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class MyGoEntityUtil {
    /**
     * Key under which enthrall records the caster and which every thrall check reads back.
     */
    public static final String THRALL_KEY = "mmt:thrall";
    /**
     * Used whenever no WTCTargetMode applies, which leaves the owner, liveness and canAttackTarget
     * clauses as the only filters.
     */
    private static final Predicate<Entity> FALLBACK_TARGET_PREDICATE = entity -> true; // 匹配所有实体
    /**
     * 控制仆从
     *
     * @param caster 施法者
     * @param thrall 仆从
     */
    public static void enthrall(LivingEntity caster, LivingEntity thrall) {
        CompoundTag data = thrall.getPersistentData();
        data.m_128362_(THRALL_KEY, caster.m_20148_());

        // 防止仆从被自然清除
        if (thrall instanceof Mob mob) {
            mob.m_21530_();
        }
    }

    /**
     * 仆从判定
     *
     * @param entity    要判定的实体
     * @return          若为true则说明是仆从
     */
    public static boolean isEnthralled(LivingEntity entity) {
        CompoundTag data = entity.getPersistentData();
        return data.m_128441_(THRALL_KEY);
    }

    /**
     * 判断仆从是否是所有者提出的仆从
     *
     * @param entity   要判定的实体
     * @param owner    所有者
     * @return 是否是所有者提出的仆从
     */
    public static boolean isEnthralledBy(LivingEntity entity, LivingEntity owner) {
        // A null on either side means there is no ownership relation, so the method returns false
        // instead of throwing.
        if (entity == null || owner == null) return false;
        // Checked first so the stored value is only read from entities that carry the key.
        if (!isEnthralled(entity)) return false;

        CompoundTag data = entity.getPersistentData();
        return data.m_128342_(THRALL_KEY).equals(owner.m_20148_());
    }

    /**
     * 判断实体是否是同一个主人的仆从
     */
    public static boolean sameMaster(@NotNull LivingEntity entity, @NotNull LivingEntity source) {
        // Both entities must carry the key, so two entities that have no master are never treated
        // as sharing one.
        return isEnthralled(entity) && isEnthralled(source) &&
                entity.getPersistentData().m_128342_(THRALL_KEY).equals(source.getPersistentData().m_128342_(THRALL_KEY));
    }
     /**
     * 让投射物根据构建时的TargetMode或默认模式追踪最近的实体
     * @param entity 要追踪的实体
     */
    public static void moveTowardsTarget(Entity entity) {
        if (entity == null) return;

        // Tracking is one-shot: once the flag below is set, later calls return here, so calling
        // this every tick redirects the entity only once.
        if (entity.getPersistentData().m_128471_("inolia:has_tracked")) {
            return;
        }
        
        Predicate<Entity> targetPredicate;
        Entity owner = null;
        if (entity instanceof Projectile projectile) {
            owner = projectile.m_19749_();
            if (projectile instanceof WTCTargetMode wtcProjectile) {
                // 优先使用构建时的TargetMode，如果未设置则使用默认模式
                targetPredicate = wtcProjectile.mmt$getMode() != null ? 
                    wtcProjectile.mmt$getMode() : MyGoEntityUtil.FALLBACK_TARGET_PREDICATE;
            } else {
                // 非WTC投射物使用默认模式
                targetPredicate = FALLBACK_TARGET_PREDICATE;
            }
        } else {
            // 非投射物使用默认模式
            targetPredicate = FALLBACK_TARGET_PREDICATE;
        }

        // Copied into an effectively final local because owner is reassigned above, and the filter
        // lambda can only capture final variables.
        Entity finalOwner = owner;
        // Candidates are living entities inside the bounding box grown by the configured
        // track_range. Each must pass the target predicate, must not be the owner, and must pass
        // canAttackTarget; the remaining clauses add further exclusions tied to the owner and to
        // the client instance.
        List<LivingEntity> entities = entity.m_9236_().m_6443_(LivingEntity.class,
                entity.m_20191_().m_82400_(MyGoConfig.track_range.get()),
                target -> targetPredicate.test(target) && target != finalOwner
                && target.m_6084_() && (finalOwner == null || !target.m_7307_(finalOwner))
                && (!entity.m_9236_().m_5776_() || target != Minecraft.m_91087_().f_91074_)
                && canAttackTarget(target, finalOwner));

        if (!entities.isEmpty()) {
            LivingEntity nearest = entities.stream()
                    .min(Comparator.comparingDouble(e -> e.m_20280_(entity)))
                    .orElse(null);

            if (nearest != null) {
                // The offset points at the target's centre, half of m_20206_ above its position,
                // measured from this entity's position.
                Vec3 diff = nearest.m_20182_().m_82520_(0, nearest.m_20206_() / 2.0F, 0).m_82546_(entity.m_20182_());
                // The existing motion is combined with the offset before the 0.75 factor is
                // applied, so the new heading still depends on the old one.
                // moveTowardsTargetWithSpeed differs here, because it ignores the current motion.
                Vec3 newMotion = entity.m_20184_().m_82549_(diff.m_82541_()).m_82490_(0.75);
                entity.m_20256_(newMotion);
                // The flag is set only when a target was found, so an entity with nothing in range
                // keeps searching on later calls.
                entity.getPersistentData().m_128379_("inolia:has_tracked", true);
            }
        }
    }

/**
 * 让投射物根据目标模式追踪最近的实体，并以指定速度向目标飞行
 * @param entity 要追踪的实体
 * @param speed  追踪时的飞行速度
 */
public static void moveTowardsTargetWithSpeed(Entity entity, double speed) {
    // 实体为空或处于客户端时不处理
    if (entity == null || entity.m_9236_().f_46443_) return;

    // 已追踪过则直接返回
    if (entity.getPersistentData().m_128471_("inolia:has_tracked")) {
        return;
    }

    // 初始化默认追踪谓词
    Predicate<Entity> targetPredicate = null;
    Entity owner = null;

    // 提取投射物所有者和目标模式
    if (entity instanceof Projectile projectile) {
        owner = projectile.m_19749_();
        if (projectile instanceof WTCTargetMode wtcProjectile) {
            // A mode that returns null falls through to the match-all predicate below, the same
            // way it does in moveTowardsTarget.
            targetPredicate = wtcProjectile.mmt$getMode();
        }
    }

    // 若没有目标模式，使用匹配所有实体的默认谓词
    if (targetPredicate == null) {
        targetPredicate = target -> true;
    }

    // 为传递到 Lambda 中的变量创建最终副本
    final Predicate<Entity> finalTargetPredicate = targetPredicate;
    // Unlike moveTowardsTarget, the filter built from these copies does not exclude the owner by
    // itself; only canAttackTarget limits targets relative to the owner.
    final Entity finalOwner = owner;

    // 扫描追踪范围内的目标实体
    List<LivingEntity> entities = entity.m_9236_().m_6443_(LivingEntity.class,
            entity.m_20191_().m_82400_(MyGoConfig.track_range.get()),
            target -> finalTargetPredicate.test(target) && target != null
                    && target.m_6084_()
                    && canAttackTarget(target, finalOwner));

    // 没有目标则返回
    if (entities.isEmpty()) {
        return;
    }

    // 寻找最近的目标
    LivingEntity nearest = entities.stream()
            .min(Comparator.comparingDouble(e -> e.m_20280_(entity)))
            .orElse(null);
    if (nearest == null) {
        return;
    }

    // 计算指向目标身体中心的方向向量
    Vec3 direction = nearest.m_20182_().m_82520_(0, nearest.m_20206_() / 2.0, 0)
            .m_82546_(entity.m_20182_()).m_82541_();

    // 传入速度参数控制追踪速度
    Vec3 newVelocity = direction.m_82490_(speed);

    // 更新实体运动并标记已追踪
    entity.m_20256_(newVelocity);
    // This line is only reached after a target was chosen, so entities with no target in range are
    // scanned again on every call.
    entity.getPersistentData().m_128379_("inolia:has_tracked", true);
}

    /**
     * 检查攻击者是否可以攻击目标
     * @param target 目标实体
     * @param attacker 攻击者实体
     * @return 如果可以攻击返回true，否则返回false
     */
    private static boolean canAttackTarget(LivingEntity target, Entity attacker) {
        // An absent owner, or one that is not a LivingEntity, imposes no restriction, so such
        // entities may target anything the predicate accepts.
        if (attacker == null) return true;
        if (attacker instanceof LivingEntity livingAttacker) {
            return MyGoUtil.canAttackMygo(target, livingAttacker);
        }
        return true;
    }
}
