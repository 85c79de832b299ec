// Stand-in for the other mods' own registration (host stand-in, see README): registers, for each loaded mod, the
// effects, attributes, entity types, items, sounds and damage types listed in standin/mods.txt.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public final class StandInMods {
    /** Damage types of the loaded mods, for the data pack loader. */
    public static final List<ResourceLocation> DAMAGE_TYPES = new ArrayList<>();

    private StandInMods() {
    }

    static void register(Collection<String> loaded) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StandInMods.class.getResourceAsStream("/standin/mods.txt"), StandardCharsets.UTF_8))) {
            for (String line : in.lines().toList()) {
                String[] f = line.trim().split("\\s+");
                if (line.isBlank() || f[0].startsWith("#") || !loaded.contains(f[0])) continue;
                ResourceLocation id = f[1].equals("init") ? null : new ResourceLocation(f[0], f[2]);
                switch (f[1]) {
                    // Every effect is built with colour 0, and every attribute on the next case
                    // with a minimum of 0; these are fixed values here rather than ones read from
                    // the list.
                    case "effect" -> BuiltInRegistries.MOB_EFFECT.register(id,
                            new MobEffect(MobEffectCategory.valueOf(f[3].toUpperCase(Locale.ROOT)), 0) {
                            });
                    case "attribute" -> BuiltInRegistries.ATTRIBUTE.register(id,
                            new RangedAttribute("attribute." + f[0] + "." + f[2], Double.parseDouble(f[3]), 0, Double.parseDouble(f[4])));
                    case "entity" -> registerEntity(id, f.length > 3 ? f[3] : null);
                    case "item" -> BuiltInRegistries.f_257033_.register(id,
                            new Item(f.length > 3 ? new Item.Properties().m_41503_(Integer.parseInt(f[3])) : new Item.Properties()));
                    case "sound" -> BuiltInRegistries.SOUND_EVENT.register(id, new SoundEvent());
                    case "damage_type" -> DAMAGE_TYPES.add(id);
                    case "init" -> Class.forName(f[2]).getMethod("init").invoke(null);
                    default -> throw new IllegalStateException("Unknown stand-in content: " + line);
                }
            }
        } catch (java.io.IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void registerEntity(ResourceLocation id, String className) {
        if (className == null) {
            EntityType.register(id, Monster::new, 0.6F, 1.95F, Monster::m_33035_);
            return;
        }
        try {
            Class<? extends Entity> type = (Class<? extends Entity>) Class.forName(className);
            var ctor = type.getConstructor(EntityType.class, Level.class);
            java.util.function.Supplier attributes = () -> {
                try {
                    return type.getMethod("createAttributes").invoke(null);
                } catch (ReflectiveOperationException e) {
                    return Monster.m_33035_();
                }
            };
            // Every listed entity gets the same fixed 0.6 by 1.95 size. An entry with no class
            // name is a plain monster, and a class with no public static createAttributes falls
            // back to the monster attributes.
            EntityType.register(id, (t, level) -> {
                try {
                    return ctor.newInstance(t, level);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }, 0.6F, 1.95F, attributes);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot register entity " + id, e);
        }
    }
}
