package com.zaldator.mine_fargo.Item.Botania;

// 标记接口：植物魔法系列灵魂石
public interface BotaniaST {
}
