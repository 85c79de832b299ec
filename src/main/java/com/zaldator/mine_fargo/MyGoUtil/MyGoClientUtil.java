/*
 * Reads the current player field from the client's Minecraft instance.
 */
package com.zaldator.mine_fargo.MyGoUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class MyGoClientUtil {
    
    /**
     * 返回客户端当前玩家，不存在时返回null
     */
    public static Player getClientPlayer() {
        // A null f_91074_ falls through to the final return, so callers must handle null.
        if(Minecraft.m_91087_().f_91074_ != null) {
            return Minecraft.m_91087_().f_91074_;
        }
        return null;
    }
}
