// Stand-in for Minecraft 1.20.1 (host stand-in, see README): the few vanilla items the host hands out.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item DIAMOND_SWORD = register("diamond_sword", new Item(new Item.Properties().m_41503_(1561)));
    public static final Item IRON_HELMET = register("iron_helmet", new Item(new Item.Properties().m_41503_(165)));
    public static final Item IRON_BOOTS = register("iron_boots", new Item(new Item.Properties().m_41503_(195)));
    public static final Item BREAD = register("bread", new Item(new Item.Properties()));

    /** Host: registers an item, as the game and other mods do. */
    public static Item register(String id, Item item) {
        BuiltInRegistries.f_257033_.register(new ResourceLocation(id), item);
        return item;
    }
}
