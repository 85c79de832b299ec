// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.damagesource;

/** A damage type as the data packs declare it: f_268677_ is its message id. */
public record DamageType(String f_268677_) {
}
