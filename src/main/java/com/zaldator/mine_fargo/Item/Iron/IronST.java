/*
 * Empty interface declaring no methods or constants, so implementing it requires nothing.
 */
package com.zaldator.mine_fargo.Item.Iron;

public interface IronST {
}
