// Stand-in for Forge (host stand-in, see README): Forge's own attributes and the water fluid type.
package net.minecraftforge.common;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Each attribute goes into the registry as soon as this class loads, whereas Forge registers them
 * through a deferred register during registry events.
 */
public class ForgeMod {
    public static final RegistryObject<Attribute> SWIM_SPEED = attribute("swim_speed", 1.0, 1024.0);
    public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach", 3.0, 1024.0);
    public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach", 4.5, 1024.0);
    public static final RegistryObject<FluidType> WATER_TYPE = RegistryObject.of(FluidType.WATER);

    private static RegistryObject<Attribute> attribute(String name, double def, double max) {
        ResourceLocation id = new ResourceLocation("forge", name);
        BuiltInRegistries.ATTRIBUTE.register(id, new RangedAttribute("forge.name." + name, def, 0.0, max));
        return RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
    }
}
