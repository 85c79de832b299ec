// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private int pickupDelay = 10;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.f_20461_, level);
        // The stack argument is ignored here, where the game stores it as the entity's item.
        m_6034_(x, y, z);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (pickupDelay > 0) pickupDelay--;
    }

    /** setPickUpDelay */
    public void m_32010_(int ticks) {
        pickupDelay = ticks;
    }
}
