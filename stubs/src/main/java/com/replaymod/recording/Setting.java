// Stand-in for ReplayMod's recording settings, with their defaults.
package com.replaymod.recording;

import com.replaymod.core.SettingsRegistry;

/**
 * Unlike ReplayMod's setting keys, these carry only a default, with no category, config key or
 * display name.
 */
public final class Setting<T> implements SettingsRegistry.SettingKey<T> {
    public static final Setting<Boolean> RECORD_SINGLEPLAYER = new Setting<>(true);
    public static final Setting<Boolean> INDICATOR = new Setting<>(true);
    public static final Setting<Boolean> RENAME_DIALOG = new Setting<>(true);

    private final T defaultValue;

    private Setting(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public T getDefault() {
        return defaultValue;
    }
}
