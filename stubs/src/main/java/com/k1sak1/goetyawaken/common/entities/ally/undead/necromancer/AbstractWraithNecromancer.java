// Stand-in for GoetyAwaken (host stand-in, see README): a wraith necromancer (instantiable here; no id is registered
// for it) whose summoning spell counts its casts; the mod's mixin cancels castSpell.
package com.k1sak1.goetyawaken.common.entities.ally.undead.necromancer;

import com.Polarice3.Goety.common.entities.neutral.AbstractNecromancer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AbstractWraithNecromancer extends AbstractNecromancer {
    public final WraithSummoningSpell summoningSpell = new WraithSummoningSpell();
    /** Host: spells cast. */
    public int spellsCast;

    public AbstractWraithNecromancer(EntityType<? extends AbstractWraithNecromancer> type, Level level) {
        super(type, level);
    }

    public class WraithSummoningSpell {
        public void castSpell() {
            spellsCast++;
        }
    }
}
