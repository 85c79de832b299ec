/*
 * Empty marker interface that ApostleSoulStoneItem implements alongside its Curios and accessory
 * interfaces.
 */
package com.zaldator.mine_fargo.Item.Goety.Entity;

public interface GoetyEntityST {

}
