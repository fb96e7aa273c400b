// Stand-in for ReplayMod's SettingsRegistry: each setting's stored value, else its default.
package com.replaymod.core;

import java.util.HashMap;
import java.util.Map;

public class SettingsRegistry {
    private final Map<SettingKey<?>, Object> settings = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(SettingKey<T> key) {
        return (T) settings.getOrDefault(key, key.getDefault());
    }

    public <T> void set(SettingKey<T> key, T value) {
        settings.put(key, value);
    }

    public interface SettingKey<T> {
        T getDefault();
    }
}
