/*
 * Declares an empty interface with no members or constants.
 */
package com.zaldator.mine_fargo.Item.AlexsCaves;

public interface AlexsCavesST {
}
