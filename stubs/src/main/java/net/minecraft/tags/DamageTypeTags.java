// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public interface DamageTypeTags {
    /** IS_FIRE */
    TagKey<DamageType> f_268745_ = tag("is_fire");
    /** IS_PROJECTILE */
    TagKey<DamageType> f_268524_ = tag("is_projectile");
    /** IS_EXPLOSION */
    TagKey<DamageType> f_268415_ = tag("is_explosion");
    /** IS_FALL */
    TagKey<DamageType> f_268549_ = tag("is_fall");
    /** IS_FREEZING */
    TagKey<DamageType> f_268419_ = tag("is_freezing");
    /** WITCH_RESISTANT_TO */
    TagKey<DamageType> f_268731_ = tag("witch_resistant_to");
    /** BYPASSES_INVULNERABILITY */
    TagKey<DamageType> f_268738_ = tag("bypasses_invulnerability");
    /** BYPASSES_EFFECTS */
    TagKey<DamageType> f_268437_ = tag("bypasses_effects");
    TagKey<DamageType> BYPASSES_ARMOR = tag("bypasses_armor");
    TagKey<DamageType> BYPASSES_COOLDOWN = tag("bypasses_cooldown");

    private static TagKey<DamageType> tag(String path) {
        return TagKey.m_203882_(Registries.f_268580_, new ResourceLocation(path));
    }
}
