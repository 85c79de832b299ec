// Stand-in for GoetyAwaken (host stand-in, see README): how far a fight with the boss may progress, as health
// it may lose.
package com.k1sak1.goetyawaken.common.entities.hostile.undead.necromancer.damagecap;

public class DamageCapManager {
    private float maxCombatProgress;

    public DamageCapManager(float maxCombatProgress) {
        this.maxCombatProgress = maxCombatProgress;
    }

    public void setMaxCombatProgress(float maxCombatProgress) {
        this.maxCombatProgress = Math.max(0, maxCombatProgress);
    }

    public float getMaxCombatProgress() {
        return maxCombatProgress;
    }

    /** Host: the health the boss keeps when set to that value: at least maxHealth less the max combat progress. */
    public float capHealth(float health, float maxHealth) {
        return Math.max(health, maxHealth - maxCombatProgress);
    }
}
