// Stand-in for Iron's Spells 'n Spellbooks (host stand-in, see README): posted on the Forge bus as a cast goes off.
package io.redspace.ironsspellbooks.api.events;

import io.redspace.ironsspellbooks.api.spells.SchoolType;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class SpellOnCastEvent extends PlayerEvent {
    private final SchoolType schoolType;

    public SpellOnCastEvent(Player player, SchoolType schoolType) {
        super(player);
        this.schoolType = schoolType;
    }

    public SchoolType getSchoolType() {
        return schoolType;
    }
}
