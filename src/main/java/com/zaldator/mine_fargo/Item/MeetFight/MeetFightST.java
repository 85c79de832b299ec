/*
 * Empty marker interface that tags items; it declares no methods.
 */
package com.zaldator.mine_fargo.Item.MeetFight;

public interface MeetFightST {
    //不做什么，只是标签。
}
