/*
 * Starts one game for a test class and offers small helpers on top of it: the level, fresh players
 * and spawned entities, each added to that level, and a soul-stone equip through the Curios API.
 * start must run first, because level, player and spawn all read the static server it sets.
 * Calling start again replaces that server.
 */
package com.zaldator.mine_fargo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import top.theillusivec4.curios.api.CuriosApi;

/** The host's part for the tests: one game start per test class (surefire gives each class its own JVM). */
public final class TestGame {
    /** The mods the soul stones and the handlers name. */
    public static final List<String> ALL_MODS = List.of("alexscaves", "aquaculture", "ars_nouveau", "botania", "cataclysm",
            "create", "enigmaticlegacy", "esoteric_spell", "farmersdelight", "goety", "goetyawaken", "iceandfire",
            "irons_spellbooks", "l2complements", "l2hostility", "legendary_monsters", "malum", "meetyourfight",
            "sons_of_sins", "spirit_mediumship_spell", "tacz", "traveloptics", "twilightforest", "terra_entity",
            "faded_conquest_2", "mowziesmobs", "superbwarfare");

    public static MinecraftServer server;

    private TestGame() {
    }

    public static MinecraftServer start(List<String> mods) {
        try {
            // Each start loads the given mods from a new temporary directory, so no file from an
            // earlier start carries over. An IOException from creating that directory is rethrown
            // unchecked.
            ModLoader.load(Files.createTempDirectory("mine_fargo"), mods);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server = new MinecraftServer();
        return server;
    }

    public static ServerLevel level() {
        return server.m_129783_();
    }

    public static ServerPlayer player() {
        // Every player gets the same name, so tests tell players apart by object, not by name.
        ServerPlayer player = new ServerPlayer(level(), "Steve");
        level().m_7967_(player);
        return player;
    }

    public static <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        // The entity is positioned before it is added, so it enters the level at the given spot.
        T entity = type.m_20615_(level());
        entity.m_6034_(x, y, z);
        level().m_7967_(entity);
        return entity;
    }

    public static boolean equip(LivingEntity entity, RegistryObject<Item> item) {
        // Returns the slot's own result, which the tests assert false for refused equips.
        // orElseThrow throws when the entity has no Curios inventory.
        return CuriosApi.getCuriosInventory(entity).resolve().orElseThrow().equip("soul_stone", new ItemStack(item.get()));
    }
}
