package com.zaldator.mine_fargo.Item.L2.Complements;

/**
 * 金属词条类
 */
public interface L2ComplementsST {

}
