/*
 * Empty interface with no members; an implementing class has nothing to provide.
 */
package com.zaldator.mine_fargo.Item.Ars;

public interface ArsST {
}
