// Stand-in for Iron's Spells 'n Spellbooks (host stand-in, see README): a spell of a school with a mana cost per
// level. castSpell is how a cast completes: it needs the mana, posts SpellOnCastEvent, spends the (event's) cost,
// then the spell takes effect (onCast; nothing by default).
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.events.SpellOnCastEvent;
import io.redspace.ironsspellbooks.api.magic.MagicData;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;

public abstract class AbstractSpell {
    private final ResourceLocation id;
    private final SchoolType schoolType;
    private final int baseManaCost;
    private final int manaCostPerLevel;

    protected AbstractSpell(ResourceLocation id, SchoolType schoolType, int baseManaCost, int manaCostPerLevel) {
        this.id = id;
        this.schoolType = schoolType;
        this.baseManaCost = baseManaCost;
        this.manaCostPerLevel = manaCostPerLevel;
    }

    public String getSpellId() {
        return id.toString();
    }

    public SchoolType getSchoolType() {
        return schoolType;
    }

    public int getManaCost(int spellLevel) {
        return baseManaCost + manaCostPerLevel * (spellLevel - 1);
    }

    /** Host: the player casts the spell at that level; false if the mana is short or the event was canceled. */
    public boolean castSpell(ServerPlayer player, int spellLevel) {
        MagicData magicData = MagicData.getPlayerMagicData(player);
        if (magicData.getMana() < getManaCost(spellLevel)) return false;
        SpellOnCastEvent event = new SpellOnCastEvent(player, getSpellId(), spellLevel, getManaCost(spellLevel), schoolType);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        magicData.setMana(Math.max(magicData.getMana() - event.getManaCost(), 0));
        onCast(player, spellLevel);
        return true;
    }

    /** What the spell does once cast. */
    protected void onCast(ServerPlayer caster, int spellLevel) {
    }

    /** Host: a spell of that school with no effect of its own, for casting in a run. */
    public static AbstractSpell of(ResourceLocation id, SchoolType schoolType, int manaCost) {
        return new AbstractSpell(id, schoolType, manaCost, 0) {
        };
    }

    /** Host: casts a spell of that school and fixed mana cost (as of(...).castSpell(player, 1)). */
    public static boolean castSpell(ServerPlayer player, SchoolType schoolType, int manaCost) {
        ResourceLocation school = schoolType.getId();
        return of(new ResourceLocation(school.m_135827_(), school.m_135815_() + "_spell"), schoolType, manaCost).castSpell(player, 1);
    }

    @Override
    public String toString() {
        return getSpellId();
    }
}
