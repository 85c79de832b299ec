// Stand-in for Minecraft 1.20.1 (host stand-in, see README): the few vanilla enchantments the host uses.
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment BINDING_CURSE = new Enchantment("binding_curse", true);
    public static final Enchantment VANISHING_CURSE = new Enchantment("vanishing_curse", true);
}
