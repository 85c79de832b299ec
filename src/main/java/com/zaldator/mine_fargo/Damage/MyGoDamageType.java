package com.zaldator.mine_fargo.Damage;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class MyGoDamageType {
    // periodic magic damage of the aura stones (data/mine_fargo/damage_type/tick_magic_damage.json)
    public static final ResourceKey<DamageType> TickMagicDamage = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("mine_fargo", "tick_magic_damage"));

    // a damage source of that type caused by the attacker
    public static DamageSource hasSource(Level level, ResourceKey<DamageType> key, LivingEntity attacker) {
        return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key), attacker);
    }
}
