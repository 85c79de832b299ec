// Stand-in for Minecraft 1.20.1 (host stand-in, see README): registers the vanilla content before any mod loads.
package net.minecraft.server;

import java.util.Objects;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeMod;

public class Bootstrap {
    /** bootStrap */
    public static void m_135870_() {
        Objects.requireNonNull(Attributes.f_22276_);
        Objects.requireNonNull(ForgeMod.SWIM_SPEED);
        Objects.requireNonNull(MobEffects.f_19605_);
        Objects.requireNonNull(Blocks.f_50016_);
        Objects.requireNonNull(EntityType.PLAYER);
        Objects.requireNonNull(Items.DIAMOND_SWORD);
    }
}
