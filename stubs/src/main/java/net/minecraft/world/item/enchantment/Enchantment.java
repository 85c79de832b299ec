// Stand-in for Minecraft 1.20.1 (host stand-in, see README): an enchantment with no behaviour of its own.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    private final String name;
    private final boolean curse;

    public Enchantment(String name, boolean curse) {
        this.name = name;
        this.curse = curse;
    }

    /** isCurse */
    public boolean m_6589_() {
        return curse;
    }

    @Override
    public String toString() {
        return name;
    }
}
