package com.landator;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the app's starts. The count is kept in the preferences across restarts.
 */
public class SessionCounter {

    private static final String COUNT = "SESSION_COUNT";


    public SessionCounter(Context context) {
        SharedPreferences preferences = MemoryStorage.getInstance(context).preferences;
        preferences.edit().putInt(COUNT, preferences.getInt(COUNT, 0) + 1).apply();
    }


    public static int getCount(Context context) {
        return MemoryStorage.getInstance(context).preferences.getInt(COUNT, 0);
    }
}
