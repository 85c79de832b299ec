package com.zaldator.mine_fargo.Item.IceAndFire.Dragon;

// iceandfire dragon soulstone
public interface IAFDragonST {
}
