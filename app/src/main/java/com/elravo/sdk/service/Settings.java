package com.elravo.sdk.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.elravo.sdk.business.engine.AdEngine;

/** The mediation settings the config server sends, kept in the app's preferences. */
public class Settings {
    /**
     * Looked up on every call rather than kept, so each call needs AdEngine's context.
     */
    private SharedPreferences prefs() {
        return AdEngine.getContext().getSharedPreferences("nh_mediation_settings", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background. Reads in this process see the value at once.
        prefs().edit().putString(key, value).apply();
    }

    public void clear() {
        prefs().edit().clear().apply();
    }
}
