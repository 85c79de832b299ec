/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package com.zaldator.mine_fargo.Item.Twilight;

public interface TwilightLichST {
}
