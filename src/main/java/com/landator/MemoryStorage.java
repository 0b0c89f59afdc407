package com.landator;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's shared preferences, so they survive a restart. The platform caches the
 * preferences, so each instance is a light handle on the same file.
 */
public class MemoryStorage {

    private static final String THRESHOLD = "THRESHOLD";
    private static final String HIGH_SAMPLE_RATE = "HIGH_SAMPLE_RATE";
    final SharedPreferences preferences;


    private MemoryStorage(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }


    public static MemoryStorage getInstance(Context context) {
        return new MemoryStorage(context);
    }


    public Boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }


    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }


    public Settings getSettings() {
        // 0.8 is the threshold of seek bar progress 50, where the seek bar starts.
        return new Settings(preferences.getFloat(THRESHOLD, 0.8f), preferences.getBoolean(HIGH_SAMPLE_RATE, false));
    }


    public void saveSettings(double thresholdLevel, boolean highSampleRate) {
        preferences.edit().putFloat(THRESHOLD, (float) thresholdLevel).putBoolean(HIGH_SAMPLE_RATE, highSampleRate).apply();
    }
}
