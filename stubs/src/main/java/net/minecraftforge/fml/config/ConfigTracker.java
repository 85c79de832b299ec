// Stand-in for Forge's ConfigTracker (host stand-in, see README).
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConfigTracker {
    private static final Logger LOGGER = LogManager.getLogger();
    public static final ConfigTracker INSTANCE = new ConfigTracker();

    private final Map<ModConfig.Type, List<ModConfig>> configSets = new EnumMap<>(ModConfig.Type.class);

    private ConfigTracker() {
        for (ModConfig.Type type : ModConfig.Type.values()) configSets.put(type, new ArrayList<>());
    }

    synchronized void trackConfig(ModConfig config) {
        // No duplicate file-name check is made, unlike Forge, which throws on a second config with
        // the same file.
        configSets.get(config.getType()).add(config);
    }

    /** Opens (creating if missing), corrects, saves and hands to its spec each config of that type. */
    public synchronized void loadConfigs(ModConfig.Type type, Path configBasePath) {
        LOGGER.debug("Loading configs type {}", type);
        for (ModConfig config : configSets.get(type)) {
            Path file = configBasePath.resolve(config.getFileName());
            if (config.getConfigData() instanceof CommentedFileConfig old) old.close();
            CommentedFileConfig data = CommentedFileConfig.builder(file).sync()
                    .preserveInsertionOrder()
                    .onFileNotFound(FileNotFoundAction.CREATE_EMPTY)
                    .writingMode(WritingMode.REPLACE)
                    .build();
            data.load();
            LOGGER.debug("Loaded TOML config file {}", file);
            if (!config.getSpec().isCorrect(data)) {
                LOGGER.warn("Configuration file {} is not correct. Correcting", file.toAbsolutePath());
                config.getSpec().correct(data);
                data.save();
            }
            // No ModConfigEvent.Loading is posted and the file is not watched, unlike Forge.
            config.setConfigData(data);
        }
    }
}
