/*
 * Empty interface without members; implementing it adds no obligations to a class.
 */
package com.zaldator.mine_fargo.Item.Twilight.TwilightForest;

public interface TwilightForestST {
}
