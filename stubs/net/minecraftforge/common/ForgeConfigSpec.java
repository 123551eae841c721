// Stands in for Forge's config spec: its values live in a TOML file that night-config reads and writes.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The builder records each define with its section path, default, range and the pending comment,
 * build hands the spec to every value, and get, set and save work only after open has loaded and
 * corrected the shared config.
 */
public class ForgeConfigSpec {
    private static final Logger LOGGER = LogManager.getLogger();
    private final List<ConfigValue<?>> values;
    private CommentedFileConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Reads the file if it exists, puts each missing key and each value of the wrong type or out of
     * range back to its default, with its comment, and saves the file.
     */
    public void open(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        config = CommentedFileConfig.builder(file).preserveInsertionOrder().sync().build();
        config.load();
        for (ConfigValue<?> value : values) {
            Object raw = config.get(value.path);
            if (!value.accepts(raw)) {
                if (raw != null) {
                    LOGGER.warn("Incorrect key {} was corrected from {} to its default, {}.",
                            String.join(".", value.path), raw, value.defaultValue);
                }
                config.set(value.path, value.defaultValue);
            }
            config.setComment(value.path, value.comment);
        }
        config.save();
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /** Applies to the next define. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return add(new BooleanValue(), key, defaultValue, null, null);
        }

        public <T> ConfigValue<T> define(String key, T defaultValue) {
            return add(new ConfigValue<T>(), key, defaultValue, null, null);
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return add(new IntValue(), key, defaultValue, min, max);
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            return add(new DoubleValue(), key, defaultValue, min, max);
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(new ArrayList<>(values));
            for (ConfigValue<?> value : values) value.spec = spec;
            return spec;
        }

        private <V extends ConfigValue<?>> V add(V value, String key, Object defaultValue,
                                                 Comparable<?> min, Comparable<?> max) {
            value.path = new ArrayList<>(section);
            value.path.add(key);
            value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        Object defaultValue;
        Comparable<?> min;
        Comparable<?> max;
        String comment;
        ForgeConfigSpec spec;

        @SuppressWarnings({"unchecked", "rawtypes"})
        boolean accepts(Object raw) {
            return defaultValue.getClass().isInstance(raw)
                    && (min == null || ((Comparable) min).compareTo(raw) <= 0 && ((Comparable) max).compareTo(raw) >= 0);
        }

        public T get() {
            // The value is read from the loaded config on every call, and a call before open fails
            // with a NullPointerException on the null config, where Forge's value checks its state
            // and throws an IllegalStateException.
            return spec.config.get(path);
        }

        /** Changes the value in memory; save() writes it to the file. */
        public void set(T value) {
            spec.config.set(path, value);
        }

        public void save() {
            spec.config.save();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }
}
