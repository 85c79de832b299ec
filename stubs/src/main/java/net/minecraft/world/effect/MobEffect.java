// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * Keeps only the category and the attribute modifiers. The base tick hooks never fire and do
 * nothing, whereas the game's base class itself ticks regeneration, poison, wither and hunger.
 */
public class MobEffect {
    private final MobEffectCategory category;
    private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

    /** the colour only tints particles and icons: not kept here */
    protected MobEffect(MobEffectCategory category, int color) {
        this.category = category;
    }

    /** getCategory */
    public MobEffectCategory m_19483_() {
        return category;
    }

    @Override
    public String toString() {
        return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.m_7981_(this));
    }

    /** addAttributeModifier: the amount is per level */
    public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "effect", amount, operation));
        return this;
    }

    /** applyEffectTick */
    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    /** isDurationEffectTick */
    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    /** addAttributeModifiers */
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            AttributeInstance instance = map.m_22146_(attribute);
            if (instance != null) {
                instance.m_22120_(m.m_22209_());
                instance.m_22118_(new AttributeModifier(m.m_22209_(), "effect", m.m_22218_() * (amplifier + 1), m.m_22217_()));
            }
        });
    }

    /** removeAttributeModifiers */
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            AttributeInstance instance = map.m_22146_(attribute);
            if (instance != null) instance.m_22120_(m.m_22209_());
        });
    }
}
