/*
 * Declares an empty interface, which has no methods or constants to implement.
 */
package com.zaldator.mine_fargo.Item.Malum;

public interface MalumST {}
