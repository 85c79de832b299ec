/*
 * Declares an empty interface; implementing it adds no methods or constants.
 */
package com.zaldator.mine_fargo.Item.Tacz;

public interface TaczST {
    //TACZ枪系灵魂精华模组标签
}
