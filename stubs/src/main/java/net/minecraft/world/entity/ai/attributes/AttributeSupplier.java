// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps only each attribute's base value, in insertion order, whereas the game's supplier holds
 * ready-made attribute instances.
 */
public class AttributeSupplier {
    final Map<Attribute, Double> defaults;

    private AttributeSupplier(Map<Attribute, Double> defaults) {
        this.defaults = defaults;
    }

    /** builder */
    public static Builder m_22244_() {
        return new Builder();
    }

    public static class Builder {
        private final Map<Attribute, Double> defaults = new LinkedHashMap<>();

        /** add(attribute) with its default value */
        public Builder m_22266_(Attribute attribute) {
            return m_22268_(attribute, attribute.m_22082_());
        }

        /** add(attribute, base) */
        public Builder m_22268_(Attribute attribute, double base) {
            defaults.put(attribute, base);
            return this;
        }

        /** build */
        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(new LinkedHashMap<>(defaults));
        }
    }
}
