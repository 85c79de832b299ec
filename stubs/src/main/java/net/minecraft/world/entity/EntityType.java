// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.entity;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;

/**
 * Keeps only a factory, a box size and default attributes per type. The item and experience orb
 * types have no factory, so create gives null for them, as it does for players, whereas the game
 * can create items and orbs.
 */
public class EntityType<T extends Entity> implements EntityTypeTest<Entity, T> {
    /** ITEM */
    public static final EntityType<ItemEntity> f_20461_ = register("item", null, 0.25F, 0.25F, null);
    /** EXPERIENCE_ORB */
    public static final EntityType<ExperienceOrb> f_20570_ = register("experience_orb", null, 0.5F, 0.5F, null);
    public static final EntityType<Player> PLAYER = register("player", null, 0.6F, 1.8F, Player::m_36340_);
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Zombie::new, 0.6F, 1.95F, Zombie::createAttributes);
    public static final EntityType<Wolf> WOLF = register("wolf", Wolf::new, 0.6F, 0.85F, Mob::m_21552_);
    public static final EntityType<Arrow> ARROW = register("arrow", Arrow::new, 0.5F, 0.5F, null);

    @Nullable
    private final BiFunction<EntityType<T>, Level, T> factory;
    final float width;
    final float height;
    /** Host: the default attributes of a living type (DefaultAttributes in the game). */
    final Supplier<AttributeSupplier> attributes;

    public EntityType(@Nullable BiFunction<EntityType<T>, Level, T> factory, float width, float height,
                      @Nullable Supplier<AttributeSupplier.Builder> attributes) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.attributes = attributes == null ? () -> AttributeSupplier.m_22244_().m_22265_() : () -> attributes.get().m_22265_();
    }

    /** Host: registers a type, as the game and other mods do at start-up. */
    public static <T extends Entity> EntityType<T> register(ResourceLocation id, @Nullable BiFunction<EntityType<T>, Level, T> factory,
                                                            float width, float height, @Nullable Supplier<AttributeSupplier.Builder> attributes) {
        EntityType<T> type = new EntityType<>(factory, width, height, attributes);
        BuiltInRegistries.ENTITY_TYPE.register(id, type);
        return type;
    }

    private static <T extends Entity> EntityType<T> register(String id, @Nullable BiFunction<EntityType<T>, Level, T> factory,
                                                             float width, float height, @Nullable Supplier<AttributeSupplier.Builder> attributes) {
        return register(new ResourceLocation(id), factory, width, height, attributes);
    }

    /** getKey */
    public static ResourceLocation m_20613_(EntityType<?> type) {
        return BuiltInRegistries.ENTITY_TYPE.m_7981_(type);
    }

    /** create */
    @Nullable
    public T m_20615_(Level level) {
        return factory == null ? null : factory.apply(this, level);
    }

    @Override
    @SuppressWarnings("unchecked")
    @Nullable
    public T m_141992_(Entity entity) {
        return entity.m_6095_() == this ? (T) entity : null;
    }

    @Override
    public String toString() {
        return String.valueOf(m_20613_(this));
    }
}
