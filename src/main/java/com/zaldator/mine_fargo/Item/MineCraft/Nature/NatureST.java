/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Nature;

public interface NatureST {



}
