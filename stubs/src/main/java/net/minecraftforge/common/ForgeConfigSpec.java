// Stand-in for Forge's ForgeConfigSpec (host stand-in, see README).
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;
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
    private final Map<List<String>, String> levelComments;
    private volatile CommentedConfig childConfig;

    private ForgeConfigSpec(Map<List<String>, ValueSpec> values, Map<List<String>, String> levelComments) {
        this.values = values;
        this.levelComments = levelComments;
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
            for (int i = 1; i < path.size(); i++) {   // parents must be tables
                List<String> parent = path.subList(0, i);
                Object p = config.get(parent);
                if (p != null && !(p instanceof Config)) {
                    if (dryRun) return 1;
                    LOGGER.warn("Incorrect key {} was replaced by a section", String.join(".", parent));
                    config.remove(parent);
                    count++;
                }
            }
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
        for (Map.Entry<List<String>, String> level : levelComments.entrySet()) {
            List<String> path = level.getKey();
            if (!(config.get(path) instanceof Config)) {
                if (dryRun) return 1;
                LOGGER.warn("Incorrect section {} was reset", String.join(".", path));
                config.set(path, config.createSubConfig());
                count++;
            }
            if (!sameComment(config.getComment(path), level.getValue())) {
                if (dryRun) return 1;
                config.setComment(path, level.getValue());
                count++;
            }
        }
        return count + removeUnknown(config, new ArrayList<>(), dryRun);
    }

    private int removeUnknown(CommentedConfig config, List<String> prefix, boolean dryRun) {
        int count = 0;
        Map<String, Object> map = config.valueMap();
        for (String key : new ArrayList<>(map.keySet())) {
            List<String> path = new ArrayList<>(prefix);
            path.add(key);
            if (values.containsKey(path)) continue;
            boolean isSection = levelComments.containsKey(path)
                    || values.keySet().stream().anyMatch(p -> p.size() > path.size() && p.subList(0, path.size()).equals(path));
            if (isSection && map.get(key) instanceof CommentedConfig sub) {
                count += removeUnknown(sub, path, dryRun);
            } else {
                if (dryRun) return 1;
                LOGGER.warn("Removing unknown key {}", String.join(".", path));
                config.remove(List.of(key));
                config.removeComment(List.of(key));
                count++;
            }
            if (dryRun && count > 0) return count;
        }
        return count;
    }

    private static boolean sameComment(String a, String b) {
        return Objects.equals(a == null ? "" : a.replace("\r\n", "\n").strip(), b == null ? "" : b.replace("\r\n", "\n").strip());
    }

    private void save() {
        if (childConfig instanceof FileConfig file) file.save();
    }

    private static List<String> split(String path) { return Arrays.asList(path.split("\\.")); }

    private record ValueSpec(String comment, Supplier<?> defaultSupplier, Predicate<Object> validator,
                             Function<Object, Object> corrector) {}

    public static class Builder {
        private final Map<List<String>, ValueSpec> values = new LinkedHashMap<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> configValues = new ArrayList<>();
        private String[] comment = new String[0];

        public Builder comment(String... lines) {
            this.comment = lines;
            return this;
        }

        public Builder push(String path) {
            currentPath.addAll(split(path));
            if (comment.length > 0) {
                levelComments.put(List.copyOf(currentPath), String.join("\n", comment));
                comment = new String[0];
            }
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) throw new IllegalArgumentException("Attempted to pop past the root of the config");
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        private <V extends ConfigValue<?>> V add(List<String> path, Supplier<?> def, Predicate<Object> validator,
                                                    Function<Object, Object> corrector, String extraComment,
                                                    Function<List<String>, V> make) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(path);
            full = List.copyOf(full);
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

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            Class<?> clazz = defaultValue.getClass();
            return add(split(path), () -> defaultValue, o -> o != null && clazz.isAssignableFrom(o.getClass()),
                    o -> defaultValue, null, p -> new ConfigValue<>(p, () -> defaultValue));
        }

        public DoubleValue defineInRange(String path, double def, double min, double max) {
            Predicate<Object> ok = o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max;
            return add(split(path), () -> def, ok, o -> o instanceof Number n ? Math.max(min, Math.min(max, n.doubleValue())) : def,
                    "Range: " + min + " ~ " + max, p -> new DoubleValue(p, def));
        }

        public IntValue defineInRange(String path, int def, int min, int max) {
            Predicate<Object> ok = o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max;
            String range = max == Integer.MAX_VALUE ? "> " + min : min == Integer.MIN_VALUE ? "< " + max : min + " ~ " + max;
            return add(split(path), () -> def, ok, o -> def, "Range: " + range, p -> new IntValue(p, def));
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(List<String> path, Supplier<List<? extends T>> defaultSupplier,
                                                                  Predicate<Object> elementValidator) {
            Predicate<Object> ok = o -> o instanceof List<?> l && l.stream().allMatch(elementValidator);
            Function<Object, Object> fix = o -> o instanceof List<?> l ? new ArrayList<Object>(l.stream().filter(elementValidator).toList())
                    : defaultSupplier.get();
            return add(path, defaultSupplier, ok, fix, null, p -> new ConfigValue<>(p, defaultSupplier));
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(Collections.unmodifiableMap(values), Collections.unmodifiableMap(levelComments));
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

        public List<String> getPath() { return path; }

        public T getDefault() { return defaultSupplier.get(); }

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

        public void save() {
            if (spec == null || spec.childConfig == null) throw new IllegalStateException("Cannot save config value before config is loaded");
            spec.save();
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

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int def) { super(path, () -> def); }

        @Override
        protected Integer getRaw(Object raw) { return raw instanceof Number n ? n.intValue() : getDefault(); }
    }
}
