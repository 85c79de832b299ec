// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only five blocks exist, four as plain Block instances, unlike Minecraft's specialized block
 * classes.
 */
public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new Block());
    /** STONE */
    public static final Block f_50069_ = register("stone", new Block());
    /** GRASS_BLOCK */
    public static final Block f_50440_ = register("grass_block", new GrassBlock());
    /** GRASS (the plant) */
    public static final Block f_50034_ = register("grass", new Block());
    /** WATER */
    public static final Block f_49990_ = register("water", new Block());

    private static Block register(String id, Block block) {
        BuiltInRegistries.BLOCK.register(new ResourceLocation(id), block);
        return block;
    }
}
