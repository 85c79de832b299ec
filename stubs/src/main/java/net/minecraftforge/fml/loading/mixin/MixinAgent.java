// Stand-in for the launcher's Mixin service (ModLauncher's), in the host stand-in: a Java agent that
// boots the real Mixin and MixinExtras, adds the mixin configs and weaves every class the application loads.
package net.minecraftforge.fml.loading.mixin;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.Manifest;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final String[] SKIPPED = {"java.", "javax.", "jdk.", "sun.", "com.sun.",
            "org.spongepowered.", "org.objectweb.asm.", "net.minecraftforge.fml.loading.mixin."};

    private MixinAgent() {}

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        Set<String> configs = new LinkedHashSet<>();
        addNames(configs, args);
        Enumeration<URL> manifests = ClassLoader.getSystemResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            try (InputStream in = manifests.nextElement().openStream()) {
                addNames(configs, new Manifest(in).getMainAttributes().getValue("MixinConfigs"));
            }
        }
        for (String config : configs) {
            Mixins.addConfiguration(config);
        }
        // Mixin is stepped at once through INIT to DEFAULT by its non-public gotoPhase, whereas
        // ModLauncher's service moves through the phases as the game launches.
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinServiceStandIn.transformerFactory().createTransformer();
        MixinExtrasBootstrap.init();
        // Weaving happens in a JVM class-file transformer for every class loader except the
        // bootstrap one, rather than inside ModLauncher's own class loading.
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String internalName, Class<?> redefined,
                                    ProtectionDomain domain, byte[] bytes) {
                if (loader == null || internalName == null) {
                    return null;
                }
                String name = internalName.replace('/', '.');
                for (String prefix : SKIPPED) {
                    if (name.startsWith(prefix)) {
                        return null;
                    }
                }
                try {
                    byte[] woven = transformer.transformClassBytes(name, name, bytes);
                    return woven == bytes ? null : woven;
                } catch (Throwable t) {
                    System.err.println("[mixin stand-in] failed to transform " + name + ": " + t);
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    private static void addNames(Set<String> into, String commaSeparated) {
        if (commaSeparated == null) {
            return;
        }
        for (String name : commaSeparated.split(",")) {
            if (!name.isBlank()) {
                into.add(name.trim());
            }
        }
    }
}
