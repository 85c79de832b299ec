/*
 * Declares an empty interface; implementing it requires no methods and adds no behavior.
 */
package com.zaldator.mine_fargo.Item.LegendaryMonsters.Monsters;

public interface LegendaryMonstersST {
}
