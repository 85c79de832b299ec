/*
 * Static queries about a living entity's Curios items and its surroundings. getCuriosItems scans
 * the Curios inventory into an ordered set. Most has* checks are plain membership tests on that
 * set: some rescan on each call, and the overloads taking a Set reuse one the caller built once.
 * isModLoaded joins Forge's mod list with MineFargoBlackList and gates item registration, handler
 * registration and the cross-mod branches of canAttackMygo. The remaining helpers collect mobs or
 * players in a box, pick the nearest entity on a line of sight, and add an effect.
 */
package com.zaldator.mine_fargo.MyGoUtil;

import com.zaldator.mine_fargo.Config.MineFargoBlackList;
import com.zaldator.mine_fargo.Register.MyGoItemRegister;

import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class MyGoUtil {
    /** spell damage types of the magic mods (data/mine_fargo/tags/damage_type/magic_damage.json) */
    public static final TagKey<DamageType> MAGIC_DAMAGE_TAG = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("mine_fargo", "magic_damage"));

    /**
     * 模组已安装且未被灵魂石黑名单屏蔽
     */
    public static boolean isModLoaded(String modid) {
        // Both parts must hold. An installed but blacklisted mod id gives false, just as an absent
        // one does.
        return ModList.get().isLoaded(modid) && !MineFargoBlackList.isBlacklisted(modid);
    }

    /**
     * 实体佩戴的全部饰品（按槽位顺序）
     */
    public static Set<Item> getCuriosItems(LivingEntity entity) {
        // LinkedHashSet keeps slot order and drops repeats, so two copies of one stone appear
        // once. An entity without a Curios inventory gets the immutable Set.of(), so callers must
        // not add to the result.
        return CuriosApi.getCuriosInventory(entity)
                .<Set<Item>>map(inventory -> inventory.findCurios(stack -> true).stream().map(r -> r.stack().m_41720_()).collect(Collectors.toCollection(LinkedHashSet::new)))
                .orElse(Set.of());
    }

    public static boolean isCurioEquipped(LivingEntity entity, Item item) {
        // Rescans the inventory on every call. Code testing several items can build one set with
        // getCuriosItems and use the Set overloads instead.
        return getCuriosItems(entity).contains(item);
    }

    /**
     * 佩戴 Soul of Inolia 时，各宗派灵魂石的灵魂已被其吸收
     */
    public static boolean isSoulAbsorbed(LivingEntity entity, Item item) {
        // The item argument does not affect the result: with SoulOfInolia equipped this returns
        // true for any item, otherwise false.
        return isCurioEquipped(entity, MyGoItemRegister.SoulOfInolia.get());
    }

    /**
     * 宗派效果：佩戴该灵魂石，或其灵魂已被吸收
     */
    public static boolean hasSectEffect(LivingEntity entity, Item item) {
        // Can scan the inventory twice: once for item, and again for SoulOfInolia when item is not
        // worn.
        return isCurioEquipped(entity, item) || isSoulAbsorbed(entity, item);
    }

    /**
     * 佩戴该灵魂石或任一聚合了它的灵魂
     */
    public static boolean hasAggregatedSoul(LivingEntity entity, Item item, Item... souls) {
        // One scan serves every test. item is checked first, then souls in argument order,
        // stopping at the first hit; with no souls passed, only item is tested.
        Set<Item> curios = getCuriosItems(entity);
        if (curios.contains(item)) {
            return true;
        }
        for (Item soul : souls) {
            if (curios.contains(soul)) {
                return true;
            }
        }
        return false;
    }

    /**
     * soul_stone 槽位中是否有除 except 以外的物品
     */
    public static boolean hasAnySoulStoneEquipped(LivingEntity entity, Item except) {
        // Stacks whose item is except, compared by reference, are dropped first. Any remaining hit
        // whose slot identifier is soul_stone then gives true, and no Curios inventory gives
        // false. Example: wearing only except in a soul_stone slot returns false.
        return CuriosApi.getCuriosInventory(entity)
                .map(inventory -> inventory.findCurios(stack -> stack.m_41720_() != except).stream()
                        .map(SlotResult::slotContext).anyMatch(slot -> "soul_stone".equals(slot.identifier())))
                .orElse(false);
    }

    /**
     * This and every other single-item has* wrapper below reduce to isCurioEquipped. The category
     * in the name is never checked, so any item works with any of them.
     */
    public static boolean hasOre(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    /**
     * The Set overloads ignore entity and test only the given set. That set must come from
     * getCuriosItems for the same entity.
     */
    public static boolean hasOre(Set<Item> curios, LivingEntity entity, Item item) {
        return curios.contains(item);
    }

    public static boolean hasNature(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasEntity(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasSupernatural(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasIAFEntity(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasIAFDragon(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasCataclysm(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasTacz(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasL2Complements(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasL2Hostility(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasIron(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasBotania(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasLegendaryMonsters(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasLegendaryEntity(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasMalum(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasMalum(Set<Item> curios, LivingEntity entity, Item item) {
        return curios.contains(item);
    }

    public static boolean hasGoetyEntity(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasGoetyItem(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasEnigmaticLegacy(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasEnigmaticLegacy(Set<Item> curios, LivingEntity entity, Item item) {
        return curios.contains(item);
    }

    public static boolean hasTwilight(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasTwilight(Set<Item> curios, LivingEntity entity, Item item) {
        return curios.contains(item);
    }

    public static boolean hasTwilightLich(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasTwilightLich(Set<Item> curios, LivingEntity entity, Item item) {
        return curios.contains(item);
    }

    public static boolean hasTwilightForest(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasTwilightForest(Set<Item> curios, LivingEntity entity, Item item) {
        return curios.contains(item);
    }

    public static boolean hasArs(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasArs(Set<Item> curios, LivingEntity entity, Item item) {
        return curios.contains(item);
    }

    public static boolean hasCreate(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasCreate(Set<Item> curios, LivingEntity entity, Item item) {
        return curios.contains(item);
    }

    public static boolean hasMeetFight(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasSonsOfSins(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasAlexsCaves(LivingEntity entity, Item item) {
        return isCurioEquipped(entity, item);
    }

    public static boolean hasAlexsCaves(Set<Item> curios, LivingEntity entity, Item item) {
        return curios.contains(item);
    }

    /**
     * 攻击者不能攻击自己、盟友、自己的宠物与召唤物，以及被其控制的仆从
     */
    public static boolean canAttackMygo(LivingEntity target, LivingEntity attacker) {
        // Refuses self, and refuses when m_7307_ holds in either direction, so a one-sided result
        // still blocks the attack.
        if (target == attacker || target.m_7307_(attacker) || attacker.m_7307_(target)) {
            return false;
        }
        // Only the direct owner is refused; an owned entity whose owner is someone other than
        // attacker passes this check.
        if (target instanceof OwnableEntity ownable && ownable.m_269323_() == attacker) {
            return false;
        }
        // IronUtil and TerraUtil are consulted only when their mod passes isModLoaded. TerraUtil
        // looks at the target alone.
        if (isModLoaded("irons_spellbooks") && !IronUtil.canAttack(target, attacker)) {
            return false;
        }
        if (isModLoaded("terra_entity") && !TerraUtil.canAttack(target)) {
            return false;
        }
        return !MyGoEntityUtil.isEnthralledBy(target, attacker);
    }

    /**
     * 以实体为中心、半边长为 range 的范围内的生物
     */
    public static List<Mob> mobList(double range, LivingEntity entity) {
        // The search does not exclude entity itself, so a Mob caller can appear in its own list.
        // When nothing matches, the list is empty.
        return entity.m_9236_().m_6443_(Mob.class, entity.m_20191_().m_82400_(range), Mob::m_6084_);
    }

    public static List<Player> PlayerList(double range, LivingEntity entity) {
        // Same box search for players; a Player caller can appear in its own list.
        return entity.m_9236_().m_6443_(Player.class, entity.m_20191_().m_82400_(range), Player::m_6084_);
    }

    /**
     * 视线方向上 range 格内最近的非随从生物
     */
    @Nullable
    public static LivingEntity getNearestNonFollowerOnPath(LivingEntity entity, Double range) {
        // Candidates come from the box inflated by range. Of those that pass the ray test below,
        // the one closest to entity by m_20280_ is returned, or null when none pass.
        Vec3 eye = entity.m_146892_();
        Vec3 look = entity.m_20154_();
        return entity.m_9236_().m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(range), target -> {
                    // Excludes the caller, entities failing m_6084_, those for which m_7307_ holds
                    // toward entity, and entities owned by entity.
                    if (target == entity || !target.m_6084_() || target.m_7307_(entity)
                            || target instanceof OwnableEntity ownable && ownable.m_269323_() == entity) {
                        return false;
                    }
                    // to runs from the eye to the target's mid-height point, which is its position
                    // raised by half of m_20206_.
                    Vec3 to = target.m_20182_().m_82520_(0, target.m_20206_() / 2.0, 0).m_82546_(eye);
                    double along = to.m_82526_(look);
                    // Worked example with look (0,0,1): a target centre at (0,1,5) from the eye
                    // gives along 5 and a miss distance of 1. It passes when range is at least 5
                    // and m_20205_/2 + 0.5 is at least 1. along > 0 drops targets behind the eye.
                    return along > 0 && along <= range && to.m_82546_(look.m_82490_(along)).m_82553_() <= target.m_20205_() / 2.0 + 0.5;
                }).stream().min(Comparator.comparingDouble(target -> target.m_20280_(entity))).orElse(null);
    }

    public static void addEffectMygo(LivingEntity entity, MobEffect effect, int time, int level) {
        // Builds a new instance with the given time and level each call. The return value of
        // m_7292_ is discarded, so a refused effect goes unnoticed here.
        entity.m_7292_(new MobEffectInstance(effect, time, level));
    }
}
