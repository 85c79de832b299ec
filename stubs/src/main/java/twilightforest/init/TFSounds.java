// Stand-in for Twilight Forest (host stand-in, see README): registered by standin/mods.txt while TF is loaded.
package twilightforest.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TFSounds {
    public static final RegistryObject<SoundEvent> LOYAL_ZOMBIE_SUMMON =
            RegistryObject.create(new ResourceLocation("twilightforest", "entity.loyal_zombie.summon"), ForgeRegistries.SOUND_EVENTS);
}
