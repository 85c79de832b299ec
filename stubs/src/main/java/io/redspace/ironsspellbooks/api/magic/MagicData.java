// Stand-in for Iron's Spells 'n Spellbooks (host stand-in, see README): one entity's mana, kept between 0 and its
// irons_spellbooks:max_mana (the attribute's default where the entity has no such attribute); full at first.
package io.redspace.ironsspellbooks.api.magic;

import java.util.Map;
import java.util.WeakHashMap;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class MagicData {
    private static final Map<LivingEntity, MagicData> DATA = new WeakHashMap<>();
    private final LivingEntity entity;
    private float mana;

    private MagicData(LivingEntity entity) {
        this.entity = entity;
        this.mana = getMaxMana();
    }

    public static synchronized MagicData getPlayerMagicData(LivingEntity entity) {
        return DATA.computeIfAbsent(entity, MagicData::new);
    }

    public float getMana() {
        return mana;
    }

    public void setMana(float mana) {
        this.mana = Math.max(0, Math.min(mana, getMaxMana()));
    }

    public void addMana(float mana) {
        setMana(this.mana + mana);
    }

    /** Host: the entity's max_mana attribute value. */
    public float getMaxMana() {
        Attribute maxMana = AttributeRegistry.MAX_MANA.get();
        return (float) (entity.m_21204_().m_22171_(maxMana) ? entity.m_21133_(maxMana) : maxMana.m_22082_());
    }
}
