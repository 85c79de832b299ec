// Stand-in for Iron's Spells 'n Spellbooks (host stand-in, see README): a zombie raised by a spell
// (irons_spellbooks:summoned_zombie), allied to its summoner.
package io.redspace.ironsspellbooks.entity.mobs;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class SummonedZombie extends Zombie implements IMagicSummon {
    @Nullable
    private UUID summonerUUID;
    @Nullable
    private LivingEntity cachedSummoner;

    public SummonedZombie(EntityType<? extends SummonedZombie> type, Level level) {
        super(type, level);
    }

    public void setSummoner(@Nullable LivingEntity summoner) {
        cachedSummoner = summoner;
        summonerUUID = summoner == null ? null : summoner.m_20148_();
    }

    @Override
    @Nullable
    public LivingEntity getSummoner() {
        if (summonerUUID == null) return null;
        if (cachedSummoner != null && cachedSummoner.m_20148_().equals(summonerUUID)) return cachedSummoner;
        return f_19853_.getEntityByUuid(summonerUUID) instanceof LivingEntity living ? living : null;
    }

    /** isAlliedTo: a summon sides with its summoner and the summoner's allies */
    @Override
    public boolean m_7307_(Entity other) {
        LivingEntity summoner = getSummoner();
        if (summoner != null && (other == summoner || summoner.m_7307_(other))) return true;
        return super.m_7307_(other);
    }
}
