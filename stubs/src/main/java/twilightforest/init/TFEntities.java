// Stand-in for Twilight Forest (host stand-in, see README): registered by standin/mods.txt while TF is loaded.
package twilightforest.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import twilightforest.entity.monster.LoyalZombie;

public class TFEntities {
    public static final RegistryObject<EntityType<LoyalZombie>> LOYAL_ZOMBIE =
            RegistryObject.create(new ResourceLocation("twilightforest", "loyal_zombie"), ForgeRegistries.ENTITY_TYPES);
}
