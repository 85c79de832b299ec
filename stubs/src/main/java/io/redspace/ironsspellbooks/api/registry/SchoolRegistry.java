// Stand-in for Iron's Spells 'n Spellbooks (host stand-in, see README): the schools of magic. ESOTERIC is the
// school the Esoteric Spell addon adds to this registry in the game.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.spells.SchoolType;

import net.minecraft.resources.ResourceLocation;

public class SchoolRegistry {
    public static final SchoolType FIRE = school("irons_spellbooks", "fire");
    public static final SchoolType ESOTERIC = school("esoteric_spell", "esoteric");

    private static SchoolType school(String namespace, String path) {
        return new SchoolType(new ResourceLocation(namespace, path));
    }
}
