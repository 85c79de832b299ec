// Stand-in for Minecraft 1.20.1's resource and data pack loading (host stand-in, see README): every jar and folder on the
// class path is a pack; data of a namespace loads only while the mod of that id is loaded, as with real mod data.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.fml.ModList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Unlike the game's ResourceManager interface, this is a final class of static helpers. Each
 * class-path folder or jar that holds the root directory acts as a pack, in class-loader order.
 * Where a file id is present in several packs, list keeps the first one, while tag loading merges
 * all of them.
 */
public final class ResourceManager {
    private static final Logger LOGGER = LogManager.getLogger();

    private ResourceManager() {
    }

    /** Every file under {@code <root>/<ns>/<folder>/}, keyed by ns and its path below the folder (with extension). */
    public static Map<ResourceLocation, List<URL>> listAll(String root, String folder, Predicate<String> namespaces) {
        Map<ResourceLocation, List<URL>> out = new TreeMap<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(root))) {
                Path base = rootOf(url.toURI());
                try (Stream<Path> nsDirs = Files.list(base)) {
                    for (Path nsDir : nsDirs.toList()) {
                        String ns = nsDir.getFileName().toString().replace("/", "");
                        Path dir = nsDir.resolve(folder);
                        if (!namespaces.test(ns) || !Files.isDirectory(dir)) continue;
                        try (Stream<Path> files = Files.walk(dir)) {
                            for (Path file : files.filter(Files::isRegularFile).toList()) {
                                String rel = dir.relativize(file).toString().replace('\\', '/');
                                out.computeIfAbsent(new ResourceLocation(ns, rel), k -> new ArrayList<>()).add(file.toUri().toURL());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot list " + root + "/*/" + folder, e);
        }
        return out;
    }

    /** As listAll, the first pack's file of each id. */
    public static Map<ResourceLocation, URL> list(String root, String folder, Predicate<String> namespaces) {
        Map<ResourceLocation, URL> out = new LinkedHashMap<>();
        listAll(root, folder, namespaces).forEach((id, urls) -> out.put(id, urls.get(0)));
        return out;
    }

    /** A folder or jar location (jar:file:...!/dir) as a path to walk. */
    public static Path rootOf(URI uri) throws IOException {
        if (!"jar".equals(uri.getScheme())) return Path.of(uri);
        FileSystem fs;
        try {
            fs = FileSystems.newFileSystem(uri, Map.of());
        } catch (FileSystemAlreadyExistsException e) {
            fs = FileSystems.getFileSystem(uri);
        }
        return fs.getPath(uri.getSchemeSpecificPart().substring(uri.getSchemeSpecificPart().indexOf("!/") + 1));
    }

    public static JsonObject readJson(URL url) {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + url, e);
        }
    }

    /** Data of a namespace loads while its mod is loaded. */
    public static boolean loaded(String namespace) {
        return ModList.get().isLoaded(namespace);
    }

    /** The server's start: damage types from data, then damage type and item tags. */
    public static RegistryAccess loadDataPacks() {
        MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_);
        list("data", "damage_type", ResourceManager::loaded).forEach((file, url) -> {
            // Only message_id is read from each damage type file; scaling, exhaustion and the
            // other fields the game reads are ignored.
            damageTypes.register(strip(file), new DamageType(readJson(url).get("message_id").getAsString()));
        });
        for (ResourceLocation id : net.minecraftforge.fml.StandInMods.DAMAGE_TYPES) {
            damageTypes.register(id, new DamageType(id.m_135815_()));
        }
        loadTags("damage_type", damageTypes);
        loadTags("items", BuiltInRegistries.f_257033_);
        RegistryAccess access = new RegistryAccess();
        access.add(damageTypes);
        return access;
    }

    private static ResourceLocation strip(ResourceLocation file) {
        String path = file.m_135815_();
        return new ResourceLocation(file.m_135827_(), path.substring(0, path.length() - ".json".length()));
    }

    private record Entry(ResourceLocation id, boolean tag, boolean required) {
    }

    private static <T> void loadTags(String folder, MappedRegistry<T> registry) {
        Map<ResourceLocation, List<Entry>> tags = new TreeMap<>();
        listAll("data", "tags/" + folder, ResourceManager::loaded).forEach((file, urls) -> {
            List<Entry> entries = new ArrayList<>();
            for (URL url : urls) {
                JsonObject json = readJson(url);
                if (json.has("replace") && json.get("replace").getAsBoolean()) entries.clear();
                for (JsonElement value : json.getAsJsonArray("values")) {
                    String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                    boolean required = !value.isJsonObject() || !value.getAsJsonObject().has("required")
                            || value.getAsJsonObject().get("required").getAsBoolean();
                    boolean tag = id.startsWith("#");
                    entries.add(new Entry(new ResourceLocation(tag ? id.substring(1) : id), tag, required));
                }
            }
            tags.put(strip(file), entries);
        });
        for (ResourceLocation id : tags.keySet()) {
            Set<ResourceLocation> members = new HashSet<>();
            List<ResourceLocation> missing = new ArrayList<>();
            resolve(id, tags, registry, members, missing, new HashSet<>());
            if (!missing.isEmpty()) {
                LOGGER.error("Couldn't load tag {} as it is missing following references: {}", id, missing);
                continue;
            }
            registry.bindTag(TagKey.m_203882_(registry.getRegistryKey(), id), members);
        }
    }

    private static <T> void resolve(ResourceLocation id, Map<ResourceLocation, List<Entry>> tags, MappedRegistry<T> registry,
                                    Set<ResourceLocation> members, List<ResourceLocation> missing, Set<ResourceLocation> seen) {
        if (!seen.add(id)) return;
        for (Entry entry : tags.getOrDefault(id, List.of())) {
            if (entry.tag()) {
                if (tags.containsKey(entry.id())) resolve(entry.id(), tags, registry, members, missing, seen);
                else if (entry.required()) missing.add(entry.id());
            } else if (registry.containsKey(entry.id())) {
                members.add(entry.id());
            } else if (entry.required()) {
                missing.add(entry.id());
            }
        }
    }
}
