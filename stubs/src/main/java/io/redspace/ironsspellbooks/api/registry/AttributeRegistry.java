// Stand-in for Iron's Spells 'n Spellbooks (host stand-in, see README): the attributes themselves are registered by
// standin/mods.txt while irons_spellbooks is loaded.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AttributeRegistry {
    public static final RegistryObject<Attribute> MAX_MANA = attribute("max_mana");
    public static final RegistryObject<Attribute> BLOOD_SPELL_POWER = attribute("blood_spell_power");
    public static final RegistryObject<Attribute> ELDRITCH_SPELL_POWER = attribute("eldritch_spell_power");
    public static final RegistryObject<Attribute> NATURE_SPELL_POWER = attribute("nature_spell_power");

    private static RegistryObject<Attribute> attribute(String path) {
        return RegistryObject.create(new ResourceLocation("irons_spellbooks", path), ForgeRegistries.ATTRIBUTES);
    }
}
