/*
 * Declares a member-less interface, so implementing it requires no methods.
 */
package com.zaldator.mine_fargo.Item.MineCraft.Ores;

public interface OresST {
}
