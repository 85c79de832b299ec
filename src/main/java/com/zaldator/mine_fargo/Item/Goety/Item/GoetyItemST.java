package com.zaldator.mine_fargo.Item.Goety.Item;

/**
 * Goety 魂石饰品的标记接口
 */
public interface GoetyItemST {
}
