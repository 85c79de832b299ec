// Stand-in for Goety (host stand-in, see README): the entity types the project looks up; registered by
// standin/mods.txt while goety is loaded.
package com.Polarice3.Goety.common.entities;

import com.Polarice3.Goety.common.entities.ally.illager.AllyIrk;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityType {
    public static final RegistryObject<EntityType<AllyIrk>> ALLY_IRK =
            RegistryObject.create(new ResourceLocation("goety", "ally_irk"), ForgeRegistries.ENTITY_TYPES);
}
