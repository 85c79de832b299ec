// Stand-in for Minecraft 1.20.1 (host stand-in, see README): position, motion, fire, water and persistent data.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidType;

/**
 * Position, rotation, motion and fire are plain fields, with no collision, physics, pose or synced
 * data. The host sets ground contact, team and capabilities through its own setters.
 */
public abstract class Entity {
    public enum RemovalReason { KILLED, DISCARDED }

    private final EntityType<?> type;
    /** level: private in the game; the mod's accesstransformer.cfg opens it */
    public Level f_19853_;
    /** tickCount */
    public int f_19797_;
    /** invulnerableTime */
    public int f_19802_;
    /** hurtMarked */
    public boolean f_19864_;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private boolean onGround = true;
    private boolean sprinting;
    private boolean shiftKeyDown;
    private int remainingFireTicks;
    @Nullable
    private RemovalReason removalReason;
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    @Nullable
    private String team;
    private final Map<Capability<?>, Object> capabilities = new HashMap<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
    }

    /** tick */
    public void m_8119_() {
        f_19797_++;
        if (m_20071_()) {
            remainingFireTicks = 0;
        } else if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0) m_6469_(f_19853_.damageSources().onFire(), 1.0F);
            remainingFireTicks--;
        }
        if (f_19802_ > 0) f_19802_--;
        move();
    }

    /**
     * Adds the motion to the position with no collision, gravity or friction, and leaves the
     * motion unchanged, unlike the game's movement.
     */
    protected void move() {
        m_6034_(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
    }

    /** level */
    public Level m_9236_() {
        return f_19853_;
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** getPosition(partialTicks) */
    public Vec3 m_20318_(float partialTicks) {
        // Ignores partialTicks and returns the current position; the game interpolates from the
        // previous tick's position.
        return m_20182_();
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo(x, y, z) */
    public void m_6027_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    /** moveTo(Vec3) */
    public void m_20219_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    /** getOnPos */
    public BlockPos m_20097_() {
        return BlockPos.m_274561_(x, y - 0.2, z);
    }

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        deltaMovement = motion;
    }

    /** getBbWidth */
    public float m_20205_() {
        return type.width;
    }

    /** getBbHeight */
    public float m_20206_() {
        return type.height;
    }

    /** getBoundingBox */
    public AABB m_20191_() {
        double w = m_20205_() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    /** getEyeY */
    public double m_20188_() {
        // Eye height is always 85% of the box height, so a 1.8-high player's eyes sit 1.53 above
        // the feet, where the game uses 1.62 for a standing player.
        return y + m_20206_() * 0.85;
    }

    /** getEyePosition */
    public Vec3 m_146892_() {
        return new Vec3(x, m_20188_(), z);
    }

    /** getLookAngle */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** getYRot */
    public float m_146908_() {
        return yRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** getXRot */
    public float m_146909_() {
        return xRot;
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /** distanceTo */
    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /** distanceToSqr */
    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** onGround */
    public boolean m_20096_() {
        return onGround;
    }

    /** Host: the entity stands on the ground or is in the air. */
    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    /** isSprinting */
    public boolean m_20142_() {
        return sprinting;
    }

    /** setSprinting */
    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** isShiftKeyDown */
    public boolean m_6144_() {
        return shiftKeyDown;
    }

    /** setShiftKeyDown */
    public void m_20260_(boolean down) {
        shiftKeyDown = down;
    }

    /** getRemainingFireTicks */
    public int m_20094_() {
        return remainingFireTicks;
    }

    /** setRemainingFireTicks */
    public void m_7311_(int ticks) {
        remainingFireTicks = ticks;
    }

    /** isOnFire */
    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    /** resetFallDistance: falls do no damage here */
    public void m_183634_() {
    }

    /** isInWater: the block at the feet is water */
    public boolean m_20069_() {
        return f_19853_.isWaterAt(m_20183_());
    }

    /** isUnderWater: the eyes are in water */
    public boolean m_5842_() {
        return f_19853_.isWaterAt(BlockPos.m_274561_(x, m_20188_(), z));
    }

    /** isInWaterOrRain */
    public boolean m_20070_() {
        return m_20069_() || f_19853_.m_46471_();
    }

    /** isInWaterRainOrBubble */
    public boolean m_20071_() {
        // Bubble columns are not checked, so this gives the same result as the water-or-rain test.
        return m_20070_();
    }

    public boolean isEyeInFluidType(FluidType type) {
        return type == FluidType.WATER && m_5842_();
    }

    /** isAlive */
    public boolean m_6084_() {
        return removalReason == null;
    }

    /** isRemoved */
    public boolean m_213877_() {
        return removalReason != null;
    }

    /** remove */
    public void m_142687_(RemovalReason reason) {
        removalReason = reason;
    }

    /** discard */
    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    /** hurt: only living entities take damage here */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** isAlliedTo: same team */
    public boolean m_7307_(Entity other) {
        return team != null && team.equals(other.team);
    }

    /** Host: scoreboard team name (null for none). */
    public void setTeam(@Nullable String team) {
        this.team = team;
    }

    /** playSound: sounds make no noise in the stand-in */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    /** Host: attaches a capability, as AttachCapabilitiesEvent handlers do. */
    public <T> void attachCapability(Capability<T> capability, T instance) {
        capabilities.put(capability, instance);
    }

    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        return LazyOptional.of((T) capabilities.get(capability));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + EntityType.m_20613_(type) + String.format(" %.1f,%.1f,%.1f]", x, y, z);
    }
}
