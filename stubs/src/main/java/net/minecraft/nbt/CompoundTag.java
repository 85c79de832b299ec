// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    /** contains */
    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    /** remove */
    public void m_128473_(String key) {
        tags.remove(key);
    }

    /** putInt */
    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    /** putDouble */
    public void m_128347_(String key, double value) {
        tags.put(key, value);
    }

    /** putString */
    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    /** putBoolean (stored as a byte, as the game does) */
    public void m_128379_(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    /** putUUID */
    public void m_128362_(String key, UUID value) {
        tags.put(key, value);
    }

    private Number number(String key) {
        return tags.get(key) instanceof Number n ? n : 0;
    }

    /** getInt: 0 when absent or not a number */
    public int m_128451_(String key) {
        return number(key).intValue();
    }

    /** getDouble */
    public double m_128459_(String key) {
        return number(key).doubleValue();
    }

    /** getBoolean */
    public boolean m_128471_(String key) {
        return number(key).byteValue() != 0;
    }

    /** getString */
    public String m_128461_(String key) {
        return tags.get(key) instanceof String s ? s : "";
    }

    /** getUUID */
    public UUID m_128342_(String key) {
        // An absent key gives null in this stub, unlike the game, which throws.
        return (UUID) tags.get(key);
    }
}
