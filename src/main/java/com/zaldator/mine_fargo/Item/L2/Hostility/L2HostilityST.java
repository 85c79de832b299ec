/*
 * Declares an empty interface, so implementers need to provide no methods.
 */
package com.zaldator.mine_fargo.Item.L2.Hostility;

public interface L2HostilityST {

}
