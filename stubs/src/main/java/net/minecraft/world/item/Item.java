// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Item {
    private final int maxStackSize;
    private final boolean fireResistant;

    public Item(Item.Properties properties) {
        maxStackSize = properties.maxStackSize;
        fireResistant = properties.fireResistant;
    }

    /** appendHoverText */
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** getMaxStackSize */
    public int m_41459_() {
        return maxStackSize;
    }

    /** isFireResistant */
    public boolean m_41475_() {
        return fireResistant;
    }

    /** getDescriptionId */
    public String m_5524_() {
        var id = BuiltInRegistries.f_257033_.m_7981_(this);
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override
    public String toString() {
        // Gives the full namespaced id, where the game gives only the path.
        return String.valueOf(BuiltInRegistries.f_257033_.m_7981_(this));
    }

    public static class Properties {
        int maxStackSize = 64;
        boolean fireResistant;

        /** stacksTo */
        public Properties m_41487_(int size) {
            // No check against a durability already set; the game throws when a damageable item is
            // given a stack size.
            maxStackSize = size;
            return this;
        }

        /** durability: a damageable item does not stack (wear is not kept here) */
        public Properties m_41503_(int damage) {
            maxStackSize = 1;
            return this;
        }

        /** fireResistant */
        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }
    }
}
