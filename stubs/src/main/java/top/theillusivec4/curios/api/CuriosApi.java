// Stand-in for the Curios API (host stand-in, see README): slots from the loaded data packs' curios/slots and
// curios/entities files, items admitted by the curios:<slot> (or curios:curio) item tag; its init hook (standin/mods.txt)
// ticks each worn curio (curioTick) on LivingTickEvent, as Curios does.
package top.theillusivec4.curios.api;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;

import top.theillusivec4.curios.api.type.capability.ICurioItem;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
    /**
     * Inventories live only in this map, weakly keyed by entity, and are not saved with it,
     * whereas Curios keeps them in a capability written to the entity's data.
     */
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();
    private static Map<String, Integer> slotSizes;
    private static Map<ResourceLocation, Map<String, Integer>> entitySlots;
    private static boolean initialized;

    private CuriosApi() {
    }

    public static synchronized void init() {
        if (initialized) return;
        initialized = true;
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingEvent.LivingTickEvent.class, event ->
                getCuriosInventory(event.getEntity()).resolve().ifPresent(curios -> curios.findCurios(stack -> stack.m_41720_() instanceof ICurioItem)
                        .forEach(found -> ((ICurioItem) found.stack().m_41720_()).curioTick(found.slotContext(), found.stack()))));
    }

    public static synchronized LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        loadData();
        Map<String, Integer> slots = entitySlots.get(EntityType.m_20613_(entity.m_6095_()));
        if (slots == null) return LazyOptional.empty();
        return LazyOptional.of(INVENTORIES.computeIfAbsent(entity, e -> new ICuriosItemHandler(e, slots)));
    }

    public static boolean isStackValid(SlotContext context, ItemStack stack) {
        return stack.m_204117_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("curios", context.identifier())))
                || stack.m_204117_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("curios", "curio")));
    }

    public static UUID getSlotUuid(SlotContext context) {
        return UUID.nameUUIDFromBytes((context.identifier() + context.index()).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Slot and entity files are read once, on first use, and never reloaded, and only a slot's
     * size is taken from them, while Curios reloads them with the data packs and reads more
     * fields.
     */
    private static void loadData() {
        if (slotSizes != null) return;
        slotSizes = new LinkedHashMap<>();
        entitySlots = new LinkedHashMap<>();
        ResourceManager.list("data", "curios/slots", ResourceManager::loaded).forEach((file, url) -> {
            JsonObject json = ResourceManager.readJson(url);
            String id = file.m_135815_().replace(".json", "");
            slotSizes.put(id, json.has("size") ? json.get("size").getAsInt() : 1);
        });
        ResourceManager.list("data", "curios/entities", ResourceManager::loaded).forEach((file, url) -> {
            JsonObject json = ResourceManager.readJson(url);
            for (JsonElement entity : json.getAsJsonArray("entities")) {
                Map<String, Integer> slots = entitySlots.computeIfAbsent(new ResourceLocation(entity.getAsString()), k -> new LinkedHashMap<>());
                for (JsonElement slot : json.getAsJsonArray("slots")) {
                    slots.put(slot.getAsString(), slotSizes.getOrDefault(slot.getAsString(), 1));
                }
            }
        });
    }
}
