package com.zaldator.mine_fargo.Item.SonsOfSins;

/**
 * ST=>Soul Stone
 */
public interface SonsOfSinsST {
    //用于识别原罪之魂的标记接口
}
