// Stand-in for Minecraft 1.20.1 (host stand-in, see README): attributes, health, effects, equipment and the hurt pipeline.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float absorption;
    protected float lastHurt;
    public int deathTime;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = new AttributeMap(type.attributes.get());
        health = m_21233_();
    }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_)
                .m_22266_(ForgeMod.SWIM_SPEED.get()).m_22266_(ForgeMod.ENTITY_REACH.get());
    }

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        tickEffects();
        if (health > m_21233_()) health = m_21233_();
        if (health <= 0 && ++deathTime >= 20) m_142687_(RemovalReason.KILLED);
        if (m_6084_()) m_20256_(m_20184_().m_82490_(0.91));
    }

    // ---- attributes and health ----

    /** getAttributes */
    public AttributeMap m_21204_() {
        return attributes;
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** setHealth */
    public void m_21153_(float value) {
        health = Math.max(0, Math.min(value, m_21233_()));
    }

    /** isAlive */
    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    /** heal: LivingHealEvent may change or cancel it */
    public void m_5634_(float amount) {
        LivingHealEvent event = new LivingHealEvent(this, amount);
        amount = MinecraftForge.EVENT_BUS.post(event) ? 0 : event.getAmount();
        if (amount > 0 && health > 0) m_21153_(health + amount);
    }

    /** getAbsorptionAmount */
    public float m_6103_() {
        return absorption;
    }

    /** setAbsorptionAmount */
    public void m_7911_(float value) {
        absorption = Math.max(0, value);
    }

    /** getMobType */
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    // ---- the hurt pipeline ----

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike the game, no LivingAttackEvent is posted first, and there is no invulnerability
        // check, shield blocking or knockback.
        if (f_19853_.f_46443_ || m_213877_() || health <= 0) return false;
        if (source.m_269533_(DamageTypeTags.f_268745_) && m_21023_(MobEffects.f_19607_)) return false;
        if (f_19802_ > 10 && !source.m_269533_(DamageTypeTags.BYPASSES_COOLDOWN)) {
            if (amount <= lastHurt) return false;
            actuallyHurt(source, amount - lastHurt);
            lastHurt = amount;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
            actuallyHurt(source, amount);
        }
        return true;
    }

    /** actuallyHurt: LivingHurtEvent, armour, resistance, absorption, LivingDamageEvent, then health */
    protected void actuallyHurt(DamageSource source, float amount) {
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        amount = MinecraftForge.EVENT_BUS.post(hurt) ? 0 : hurt.getAmount();
        if (amount <= 0) return;
        // Armour takes no durability loss here; the game wears the armour pieces during this step.
        if (!source.m_269533_(DamageTypeTags.BYPASSES_ARMOR)) {
            float armor = (float) Math.floor(m_21133_(Attributes.f_22284_)); // getArmorValue: whole points
            float toughness = (float) m_21133_(Attributes.f_22285_);
            float f = 2.0F + toughness / 4.0F;
            float absorbed = Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F));
            amount *= 1.0F - absorbed / 25.0F;
        }
        // Protection enchantments are never applied here; the game reduces damage by them right
        // after resistance.
        MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
        if (resistance != null && !source.m_269533_(DamageTypeTags.f_268437_)) {
            amount = Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25.0F, 0);
        }
        float before = amount;
        amount = Math.max(amount - absorption, 0);
        m_7911_(absorption - (before - amount));
        LivingDamageEvent damage = new LivingDamageEvent(this, amount);
        amount = MinecraftForge.EVENT_BUS.post(damage) ? 0 : damage.getAmount();
        if (amount != 0) m_21153_(health - amount);
    }

    // ---- effects ----

    /** addEffect: MobEffectEvent.Added is posted before the instance is applied */
    public boolean m_7292_(MobEffectInstance instance) {
        // No MobEffectEvent.Applicable or canBeAffected check is made, so nothing can refuse a new
        // effect as it can in the game.
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Added(this, instance));
        if (old == null) {
            activeEffects.put(instance.m_19544_(), instance);
            instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
            return true;
        }
        int oldAmplifier = old.m_19564_();
        if (old.m_19558_(instance)) {
            old.m_19544_().m_6386_(this, attributes, oldAmplifier);
            old.m_19544_().m_6385_(this, attributes, old.m_19564_());
            return true;
        }
        return false;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    /** getEffect */
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        // Posts no MobEffectEvent.Remove, which in the game can cancel the removal.
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null) effect.m_6386_(this, attributes, removed.m_19564_());
        return removed != null;
    }

    /** getActiveEffects */
    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    private void tickEffects() {
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            // An expired effect is dropped without the MobEffectEvent.Expired the game posts, and
            // the update callback given to the instance's tick does nothing.
            if (!instance.m_19552_(this, () -> {})) m_21195_(instance.m_19544_());
        }
    }

    // ---- equipment ----

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getOffhandItem */
    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /** swing: an animation only */
    public void m_6674_(InteractionHand hand) {
    }

    /** getVoicePitch */
    public float m_6100_() {
        // Fixed at 1.0 here, where the game adds a small random spread around 1.0, or around 1.5
        // for babies.
        return 1.0F;
    }
}
