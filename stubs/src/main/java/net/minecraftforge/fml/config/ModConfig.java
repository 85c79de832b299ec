// Stand-in for Forge's ModConfig (host stand-in, see README).
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.Locale;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() { return name().toLowerCase(Locale.ROOT); }
    }

    private final Type type;
    private final IConfigSpec<?> spec;
    private final String fileName;
    private CommentedConfig configData;

    /**
     * Takes the mod id as text, where Forge's ModConfig takes the mod's container.
     */
    public ModConfig(Type type, IConfigSpec<?> spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.fileName = String.format(Locale.ROOT, "%s-%s.toml", modId, type.extension());
        ConfigTracker.INSTANCE.trackConfig(this);
    }

    public Type getType() { return type; }
    public String getFileName() { return fileName; }
    @SuppressWarnings("unchecked")
    public <T extends IConfigSpec<T>> IConfigSpec<T> getSpec() { return (IConfigSpec<T>) spec; }
    public CommentedConfig getConfigData() { return configData; }

    void setConfigData(CommentedConfig configData) {
        this.configData = configData;
        spec.acceptConfig(configData);
    }
}
