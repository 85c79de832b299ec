/*
 * Empty marker interface implemented by the anchor, enchanted golden apple, hazard and magnet soul
 * stones.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Supernatural;

public interface SupernaturalST {
}
