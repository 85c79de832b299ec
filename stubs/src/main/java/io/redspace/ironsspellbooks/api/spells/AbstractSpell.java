// Stand-in for Iron's Spells 'n Spellbooks (host stand-in, see README): how a cast completes: it needs the mana,
// posts SpellOnCastEvent, then spends the cost.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.events.SpellOnCastEvent;
import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;

public abstract class AbstractSpell {
    /** Host: the player casts a spell of that school and mana cost; false if the mana is short. */
    public static boolean castSpell(ServerPlayer player, SchoolType schoolType, int manaCost) {
        MagicData magicData = MagicData.getPlayerMagicData(player);
        if (magicData.getMana() < manaCost) return false;
        MinecraftForge.EVENT_BUS.post(new SpellOnCastEvent(player, schoolType));
        magicData.addMana(-manaCost);
        return true;
    }
}
