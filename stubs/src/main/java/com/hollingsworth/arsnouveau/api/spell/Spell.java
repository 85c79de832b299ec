// Stand-in for Ars Nouveau (host stand-in, see README): a spell, reduced to its mana cost.
package com.hollingsworth.arsnouveau.api.spell;

public class Spell {
    private final int cost;

    public Spell(int cost) {
        this.cost = cost;
    }

    public int getCost() {
        return cost;
    }
}
