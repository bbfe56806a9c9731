package com.vivo.mobilead.config;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Holds the switches the config server sends, one JSON object per request URL. */
public class ConfigCenter {
    private static final ConfigCenter INSTANCE = new ConfigCenter();
    private final Map<String, JSONObject> configs = new ConcurrentHashMap<>();

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    public void update(String url, JSONObject config) {
        // A null url or config throws, since ConcurrentHashMap takes no nulls. A repeated url
        // replaces the whole object.
        configs.put(url, config);
    }

    /** The switch {@code key} for {@code url}, or null when no config names it. */
    public Boolean isEnabled(String url, String key) {
        JSONObject config = url == null ? null : configs.get(url);
        if (config == null || key == null || !config.has(key)) {
            return null;
        }
        // A Boolean, or a "true"/"false" string in any case, reads as itself. Any other value
        // reads as false.
        return config.optBoolean(key);
    }
}
