/*
 * Declares a memberless interface, so implementing classes gain only a type that instanceof checks
 * can test.
 */
package com.zaldator.mine_fargo.Item.Create;

public interface CreateST {
    /*
     * 机械动力灵魂石的标记接口
     * */
}
