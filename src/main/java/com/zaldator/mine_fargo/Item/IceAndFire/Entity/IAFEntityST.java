/*
 * Empty interface that classes can implement so that type checks such as instanceof can identify
 * them.
 */
package com.zaldator.mine_fargo.Item.IceAndFire.Entity;

public interface IAFEntityST {
    // 此接口不设任何接口方法，作为统一标识
}
