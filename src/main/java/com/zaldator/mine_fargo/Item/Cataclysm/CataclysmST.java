package com.zaldator.mine_fargo.Item.Cataclysm;

// 灾变的灵魂石
public interface CataclysmST {

}
