// Stand-in for GoetyAwaken (host stand-in, see README): a wraith necromancer (instantiable here; no id is registered
// for it) whose summoning spell gives off magic smoke; the mod's mixin cancels castSpell.
package com.k1sak1.goetyawaken.common.entities.ally.undead.necromancer;

import com.Polarice3.Goety.common.entities.neutral.AbstractNecromancer;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AbstractWraithNecromancer extends AbstractNecromancer {
    public static final int SMOKE_PER_CAST = 8;
    public final WraithSummoningSpell summoningSpell = new WraithSummoningSpell();
    /** Host: spells cast and magic smoke particles they gave off. */
    public int spellsCast;
    public int smokeParticles;

    public AbstractWraithNecromancer(EntityType<? extends AbstractWraithNecromancer> type, Level level) {
        super(type, level);
    }

    public class WraithSummoningSpell {
        public void castSpell() {
            spellsCast++;
            smokeParticles += SMOKE_PER_CAST;
        }
    }
}
