// Stand-in for Minecraft 1.20.1 (host stand-in, see README): en_us from every assets/<ns>/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
    private static Language instance;
    private final Map<String, String> storage = new HashMap<>();

    /** getInstance */
    public static synchronized Language m_128107_() {
        if (instance == null) {
            instance = new Language();
            // Merges en_us.json from every namespace on the class path, while vanilla's default
            // Language reads only the minecraft namespace's file.
            ResourceManager.list("assets", "lang", ns -> true).forEach((id, url) -> {
                if (!id.m_135815_().equals("en_us.json")) return;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                            .forEach(e -> instance.storage.put(e.getKey(), e.getValue().getAsString()));
                } catch (Exception e) {
                    // A bad file stops loading here; vanilla logs the error and goes on.
                    throw new IllegalStateException("Bad language file " + url, e);
                }
            });
        }
        return instance;
    }

    /** getOrDefault */
    public String m_6834_(String key, String fallback) {
        return storage.getOrDefault(key, fallback);
    }
}
