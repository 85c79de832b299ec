// Stand-in for Forge Mod Loader (host stand-in, see README): finds the mods on the class path by their
// META-INF/mods.toml, constructs each @Mod class, registers the @Mod.EventBusSubscriber classes its scan finds,
// fires the registry events and loads the COMMON configs.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

public final class ModLoader {
    private static final String MOD = Type.getDescriptor(Mod.class);
    private static final String SUBSCRIBER = Type.getDescriptor(Mod.EventBusSubscriber.class);
    private static final Map<String, FMLJavaModLoadingContext> CONTEXTS = new LinkedHashMap<>();

    private ModLoader() {
    }

    /** Starts the game's mod loading: the mods found on the class path, plus the stand-in mods the run declares loaded. */
    public static void load(Path gameDir, Collection<String> declaredMods) {
        FMLPaths.loadAbsolutePaths(gameDir);
        Map<String, Path> roots = findMods();
        // The ids minecraft, forge and curios are always marked loaded, on top of the scanned and
        // declared mods, whether or not they are on the class path.
        Set<String> ids = new LinkedHashSet<>(List.of("minecraft", "forge", "curios"));
        ids.addAll(roots.keySet());
        ids.addAll(declaredMods);
        ModList.get().setLoaded(ids);
        Bootstrap.m_135870_();
        StandInMods.register(ids);
        roots.forEach(ModLoader::construct);
        // RegisterEvent is posted for these four registries only, each to every constructed mod in
        // turn, where Forge posts it for every registry.
        for (var registry : List.of(BuiltInRegistries.f_257033_, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.ATTRIBUTE, BuiltInRegistries.ENTITY_TYPE)) {
            forEachMod(bus -> bus.post(new RegisterEvent(registry)));
        }
        // Only COMMON configs are loaded; Forge also loads CLIENT configs on a client and SERVER
        // configs for each world.
        ConfigTracker.INSTANCE.loadConfigs(ModConfig.Type.COMMON, FMLPaths.CONFIGDIR.get());
    }

    /** Runs the data generators of the loaded mods into the folder; returns the providers that ran. */
    public static List<String> runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        forEachMod(bus -> bus.post(new GatherDataEvent(generator, true)));
        return generator.m_123917_();
    }

    private static void forEachMod(java.util.function.Consumer<IEventBus> action) {
        CONTEXTS.forEach((id, context) -> {
            FMLJavaModLoadingContext.setActive(context);
            ModLoadingContext.get().setActiveModId(id);
            action.accept(context.getModEventBus());
        });
    }

    private static Map<String, Path> findMods() {
        Map<String, Path> roots = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                Config toml;
                try (InputStream in = url.openStream()) {
                    toml = new TomlParser().parse(in);
                }
                Path root = net.minecraft.server.packs.resources.ResourceManager.rootOf(URI.create(url.toString().replace("META-INF/mods.toml", "")));
                for (Config mod : toml.<List<Config>>get("mods")) roots.put(mod.get("modId"), root);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read the mods' metadata", e);
        }
        return roots;
    }

    private static void construct(String modid, Path root) {
        IEventBus bus = new EventBus();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(bus);
        CONTEXTS.put(modid, context);
        FMLJavaModLoadingContext.setActive(context);
        ModLoadingContext.get().setActiveModId(modid);
        List<ClassNode> classes = scan(root);
        try {
            for (ClassNode node : classes) {
                AnnotationNode mod = annotation(node, MOD);
                if (mod != null && modid.equals(value(mod, "value"))) {
                    Class.forName(Type.getObjectType(node.name).getClassName()).getDeclaredConstructor().newInstance();
                }
            }
            for (ClassNode node : classes) {
                AnnotationNode sub = annotation(node, SUBSCRIBER);
                if (sub == null) continue;
                Object owner = value(sub, "modid");
                if (owner != null && !modid.equals(owner)) continue;
                String[] busValue = (String[]) value(sub, "bus");
                // Only the bus setting is read, so the side setting is ignored and the class is
                // registered on either side, unlike Forge, which skips subscribers meant for the
                // other side.
                IEventBus target = busValue != null && busValue[1].equals("MOD") ? bus : MinecraftForge.EVENT_BUS;
                target.register(Class.forName(Type.getObjectType(node.name).getClassName()));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modid, e);
        }
    }

    /** Reads the class files of a mod without loading them (mixin classes must never be loaded directly). */
    private static List<ClassNode> scan(Path root) {
        List<ClassNode> out = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(p -> p.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                out.add(node);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot scan " + root, e);
        }
        return out;
    }

    private static AnnotationNode annotation(ClassNode node, String desc) {
        if (node.visibleAnnotations == null) return null;
        for (AnnotationNode a : node.visibleAnnotations) {
            if (a.desc.equals(desc)) return a;
        }
        return null;
    }

    private static Object value(AnnotationNode a, String name) {
        if (a.values == null) return null;
        for (int i = 0; i < a.values.size(); i += 2) {
            if (a.values.get(i).equals(name)) return a.values.get(i + 1);
        }
        return null;
    }
}
