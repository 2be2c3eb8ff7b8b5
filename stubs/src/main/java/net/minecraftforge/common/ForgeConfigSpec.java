// Stand-in host, not the real game: Forge's ForgeConfigSpec: config values that read as their defaults (no config file here) once loaded.
// Holds only what McPaintball calls, with plain in-memory state.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(value -> value.spec = this);
    }

    /** The host loads a registered config: every value back to its default. */
    public void load() {
        // Every load puts each value back to its default, not just the first one, so anything
        // stored with set is gone after the next load; Forge would read the config file instead.
        values.forEach(ConfigValue::reset);
        loaded = true;
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment = "";

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, comment, defaultValue));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            if (!defaultValue.stream().allMatch(elementValidator)) {
                throw new IllegalArgumentException("Default of " + path + " fails its own validator");
            }
            return add(new ConfigValue<>(path, comment, defaultValue));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = "";
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final String path;
        private final String comment;
        private final T defaultValue;
        private T value;
        private ForgeConfigSpec spec;

        ConfigValue(String path, String comment, T defaultValue) {
            this.path = path;
            // The comment is kept but read by nothing, whereas Forge writes it into the config
            // file.
            this.comment = comment;
            this.defaultValue = defaultValue;
        }

        private void reset() {
            value = defaultValue;
        }

        @Override
        public T get() {
            if (spec == null || !spec.loaded) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return value;
        }

        public void set(T value) {
            this.value = value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, String comment, boolean defaultValue) {
            super(path, comment, defaultValue);
        }
    }
}
