// Stand-in for Minecraft 1.20.1 (host stand-in, see README).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((Item) null);
    @Nullable
    private final Item item;
    private int count;
    private int damage;
    @Nullable
    private CompoundTag tag;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(@Nullable Item item) {
        this(item, 1);
    }

    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    /** getItem */
    @Nullable
    public Item m_41720_() {
        // Gives null for a null item and the item itself at zero count, where the game gives air
        // for any empty stack.
        return item;
    }

    /** getDamageValue */
    public int m_41773_() {
        return damage;
    }

    /** setDamageValue */
    public void m_41721_(int value) {
        damage = Math.max(0, value);
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** is(TagKey) */
    public boolean m_204117_(TagKey<Item> tagKey) {
        return item != null && BuiltInRegistries.f_257033_.isIn(item, tagKey);
    }

    /** enchant */
    public void m_41663_(Enchantment enchantment, int level) {
        // A second call for the same enchantment replaces its level here, where the game appends
        // another entry.
        enchantments.put(enchantment, level);
    }

    public Map<Enchantment, Integer> getAllEnchantments() {
        return enchantments;
    }

    /** getTooltipLines: the name, then what the item adds, as the client shows it */
    public List<Component> m_41651_(@Nullable Level level, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        if (item == null) return lines;
        lines.add(Component.m_237115_(item.m_5524_()));
        item.m_7373_(this, level, lines, flag);
        return lines;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
