// Stand-in for Forge's ForgeConfigSpec (host stand-in, see README).
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraftforge.fml.config.IConfigSpec;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private static final Logger LOGGER = LogManager.getLogger();

    private final Map<List<String>, ValueSpec> values;   // in definition order
    private volatile CommentedConfig childConfig;

    private ForgeConfigSpec(Map<List<String>, ValueSpec> values) {
        this.values = values;
    }

    @Override
    public void acceptConfig(CommentedConfig data) { this.childConfig = data; }

    @Override
    public boolean isCorrect(CommentedConfig config) { return correct(config, true) == 0; }

    @Override
    public int correct(CommentedConfig config) { return correct(config, false); }

    private int correct(CommentedConfig config, boolean dryRun) {
        int count = 0;
        for (Map.Entry<List<String>, ValueSpec> entry : values.entrySet()) {
            List<String> path = entry.getKey();
            ValueSpec spec = entry.getValue();
            Object value = config.get(path);
            if (!spec.validator.test(value)) {
                if (dryRun) return 1;
                Object fixed = value == null ? spec.defaultSupplier.get() : spec.corrector.apply(value);
                if (value == null) {
                    LOGGER.warn("Missing key {} was added with its default, {}", String.join(".", path), fixed);
                } else {
                    LOGGER.warn("Incorrect key {} was corrected from {} to {}", String.join(".", path), value, fixed);
                }
                config.set(path, fixed);
                count++;
            }
            if (!sameComment(config.getComment(path), spec.comment)) {
                if (dryRun) return 1;
                if (spec.comment == null) config.removeComment(path);
                else config.setComment(path, spec.comment);
                count++;
            }
        }
        return count + removeUnknown(config, dryRun);
    }

    // every key the mod defines is at the top level
    private int removeUnknown(CommentedConfig config, boolean dryRun) {
        int count = 0;
        for (String key : new ArrayList<>(config.valueMap().keySet())) {
            // Only top-level keys are checked, and one is kept only when a value was defined under
            // that one-part path; Forge's spec also walks into nested sections and checks the keys
            // inside them.
            if (values.containsKey(List.of(key))) continue;
            if (dryRun) return 1;
            LOGGER.warn("Removing unknown key {}", key);
            config.remove(List.of(key));
            config.removeComment(List.of(key));
            count++;
        }
        return count;
    }

    private static boolean sameComment(String a, String b) {
        return Objects.equals(a == null ? "" : a.replace("\r\n", "\n").strip(), b == null ? "" : b.replace("\r\n", "\n").strip());
    }

    private static List<String> split(String path) { return Arrays.asList(path.split("\\.")); }

    private record ValueSpec(String comment, Supplier<?> defaultSupplier, Predicate<Object> validator,
                             Function<Object, Object> corrector) {}

    /**
     * Only boolean, bounded double and list values can be defined, and there is no push or pop of
     * sections, unlike Forge's builder, which has many more define methods.
     */
    public static class Builder {
        private final Map<List<String>, ValueSpec> values = new LinkedHashMap<>();
        private final List<ConfigValue<?>> configValues = new ArrayList<>();
        private String[] comment = new String[0];

        public Builder comment(String... lines) {
            this.comment = lines;
            return this;
        }

        private <V extends ConfigValue<?>> V add(List<String> path, Supplier<?> def, Predicate<Object> validator,
                                                    Function<Object, Object> corrector, String extraComment,
                                                    Function<List<String>, V> make) {
            List<String> full = List.copyOf(path);
            List<String> lines = new ArrayList<>(Arrays.asList(comment));
            if (extraComment != null) lines.add(extraComment);
            values.put(full, new ValueSpec(lines.isEmpty() ? null : String.join("\n", lines), def, validator, corrector));
            comment = new String[0];
            V value = make.apply(full);
            configValues.add(value);
            return value;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(split(path), () -> defaultValue, o -> o instanceof Boolean, o -> defaultValue, null,
                    p -> new BooleanValue(p, defaultValue));
        }

        public DoubleValue defineInRange(String path, double def, double min, double max) {
            Predicate<Object> ok = o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max;
            return add(split(path), () -> def, ok, o -> o instanceof Number n ? Math.max(min, Math.min(max, n.doubleValue())) : def,
                    "Range: " + min + " ~ " + max, p -> new DoubleValue(p, def));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> path, Supplier<List<? extends T>> defaultSupplier,
                                                                  Predicate<Object> elementValidator) {
            Predicate<Object> ok = o -> o instanceof List<?> l && l.stream().allMatch(elementValidator);
            Function<Object, Object> fix = o -> o instanceof List<?> l ? new ArrayList<Object>(l.stream().filter(elementValidator).toList())
                    : defaultSupplier.get();
            return add(path, defaultSupplier, ok, fix, null, p -> new ConfigValue<>(p, defaultSupplier));
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(Collections.unmodifiableMap(values));
            configValues.forEach(v -> v.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final Supplier<T> defaultSupplier;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, Supplier<T> defaultSupplier) {
            this.path = path;
            this.defaultSupplier = defaultSupplier;
        }

        public T getDefault() { return defaultSupplier.get(); }

        /**
         * Reads the loaded config afresh on every call, where Forge's ConfigValue caches the value
         * after its first read.
         */
        @Override
        public T get() {
            if (spec == null) throw new NullPointerException("Cannot get config value before spec is built");
            CommentedConfig config = spec.childConfig;
            if (config == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return getRaw(config.get(path));
        }

        @SuppressWarnings("unchecked")
        protected T getRaw(Object raw) { return raw == null ? getDefault() : (T) raw; }

        public void set(T value) {
            if (spec == null || spec.childConfig == null) throw new IllegalStateException("Cannot set config value before config is loaded");
            spec.childConfig.set(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean def) { super(path, () -> def); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double def) { super(path, () -> def); }

        @Override
        protected Double getRaw(Object raw) { return raw instanceof Number n ? n.doubleValue() : getDefault(); }
    }
}
