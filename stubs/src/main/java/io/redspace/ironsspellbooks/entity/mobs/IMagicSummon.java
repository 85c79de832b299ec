// Stand-in for Iron's Spells 'n Spellbooks (host stand-in, see README).
package io.redspace.ironsspellbooks.entity.mobs;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public interface IMagicSummon {
    @Nullable
    Entity getSummoner();
}
