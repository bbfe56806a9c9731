package com.norvabex.sspsdk.stats;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the latest value of each SDK statistic in preferences.
 */
public final class StatsManager {
    private static StatsManager instance;
    private final SharedPreferences prefs;

    private StatsManager(Context context) {
        prefs = context.getSharedPreferences("ssp_stats", Context.MODE_PRIVATE);
    }

    /**
     * Keeps the application context of the first caller, so no activity is held and every caller
     * shares one instance.
     */
    public static synchronized StatsManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatsManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * apply writes asynchronously, and a later record for the same key replaces the earlier value.
     */
    public void record(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
