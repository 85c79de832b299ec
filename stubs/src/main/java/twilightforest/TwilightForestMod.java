// Stand-in for Twilight Forest (host stand-in, see README): its init hook (standin/mods.txt) registers the game-bus
// listeners TF has for shields: every living entity joining a level gets a shield capability, and a shield left
// takes a hit in place of the entity (TF does this on LivingAttackEvent; LivingHurtEvent at HIGHEST here).
package twilightforest;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;

import twilightforest.capabilities.CapabilityList;
import twilightforest.capabilities.shield.IShieldCapability;
import twilightforest.capabilities.shield.ShieldCapabilityHandler;

public final class TwilightForestMod {
    private static boolean initialized;

    private TwilightForestMod() {
    }

    public static synchronized void init() {
        if (initialized) return;
        initialized = true;
        // Shields attach on joining a level here; TF attaches them through
        // AttachCapabilitiesEvent.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, EntityJoinLevelEvent.class, TwilightForestMod::attachShields);
        MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, LivingHurtEvent.class, TwilightForestMod::shieldHit);
    }

    private static void attachShields(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof LivingEntity living && !living.getCapability(CapabilityList.SHIELDS).isPresent()) {
            living.attachCapability(CapabilityList.SHIELDS, new ShieldCapabilityHandler());
        }
    }

    private static void shieldHit(LivingHurtEvent event) {
        LivingEntity living = event.getEntity();
        if (living.m_9236_().f_46443_ || event.getSource().m_269533_(DamageTypeTags.f_268738_)) return;
        IShieldCapability shields = living.getCapability(CapabilityList.SHIELDS).resolve().orElse(null);
        if (shields != null && shields.shieldsLeft() > 0) {
            shields.breakShield();
            event.setCanceled(true);
        }
    }
}
