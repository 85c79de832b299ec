// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.network.chat;

public interface Component {
    /** translatable(key, args) */
    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    /** translatable(key) */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, new Object[0]);
    }

    /** getString: the text as the client shows it, translated through the loaded language files */
    String getString();
}
