package com.zaldator.mine_fargo.Item.LegendaryMonsters.Entity;

/**
 * 传奇生物灵魂石
 *
 * 用于标记所有传奇生物灵魂石 , 同一类型灵魂石只能装备一个
 * */
public interface LegendaryEntityST {
}
