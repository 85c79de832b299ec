// Stand-in for Minecraft 1.20.1 (host stand-in, see README): the entities, blocks and time of one dimension.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelReader {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));
    /** NETHER */
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("the_nether"));
    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final DamageSources damageSources;
    protected long gameTime;
    private boolean raining;
    private int brightness = 15;

    protected Level(ResourceKey<Level> dimension, RegistryAccess registryAccess, boolean isClientSide) {
        this.dimension = dimension;
        this.registryAccess = registryAccess;
        this.damageSources = new DamageSources(registryAccess);
        this.f_46443_ = isClientSide;
    }

    /** isClientSide */
    public boolean m_5776_() {
        return f_46443_;
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /** registryAccess */
    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public DamageSources damageSources() {
        return damageSources;
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    /** getRandom */
    public RandomSource m_213780_() {
        return f_46441_;
    }

    // ---- entities ----

    /** addFreshEntity: EntityJoinLevelEvent may refuse it */
    public boolean m_7967_(Entity entity) {
        entity.f_19853_ = this;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    @Nullable
    public Entity getEntityByUuid(UUID uuid) {
        for (Entity e : entities) {
            if (e.m_20148_().equals(uuid)) return e;
        }
        return null;
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        }
        return out;
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }

    /** getEntities(typeTest, box, filter) */
    public <T extends Entity> List<T> m_142425_(EntityTypeTest<Entity, T> test, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : entities) {
            T t = test.m_141992_(e);
            if (t != null && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(t)) out.add(t);
        }
        return out;
    }

    // ---- blocks ----

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** setBlockAndUpdate */
    public boolean m_46597_(BlockPos pos, BlockState state) {
        // Always returns true, with no neighbour updates; the game returns false when the state is
        // unchanged or the position is outside the build height.
        blocks.put(pos, state);
        return true;
    }

    /** getBlockEntity */
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** setBlockEntity */
    public void m_151523_(BlockEntity blockEntity) {
        blockEntities.put(blockEntity.m_58899_(), blockEntity);
        // Also writes the block entity's state into the block map, where the game leaves the block
        // as it is.
        blocks.put(blockEntity.m_58899_(), blockEntity.m_58900_());
    }

    /** Host: water is a block here; rain falls everywhere while it rains. */
    public boolean isWaterAt(BlockPos pos) {
        return m_8055_(pos).m_60713_(Blocks.f_49990_);
    }

    /** isRaining */
    public boolean m_46471_() {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    /** getMaxLocalRawBrightness: one light level for the whole level, set by the host */
    public int m_46803_(BlockPos pos) {
        return brightness;
    }

    public void setBrightness(int light) {
        brightness = light;
    }

    // ---- sounds, particles and game events have no effect in the stand-in ----

    /** playSound */
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** addParticle */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    /** gameEvent */
    public void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) {
    }
}
