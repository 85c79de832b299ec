/*
 * Empty marker interface that AquaticSoulStoneItem implements; it declares no methods.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Entity;

public interface EntityST {

}
