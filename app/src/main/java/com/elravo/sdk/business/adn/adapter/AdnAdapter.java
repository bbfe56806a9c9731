package com.elravo.sdk.business.adn.adapter;

import com.elravo.sdk.business.engine.AdRequestContext;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads ads from one ad network (adn) for one placement. Each network registers a factory under its
 * name; a config entry {"adn": name, ...} for a network with none gives no adapter.
 */
public abstract class AdnAdapter {
    private static final Map<String, Factory> FACTORIES = new ConcurrentHashMap<>();

    public static void register(String adn, Factory factory) {
        // A later register under the same name replaces the factory. ConcurrentHashMap rejects a
        // null name or factory with NullPointerException.
        FACTORIES.put(adn, factory);
    }

    public static AdnAdapter create(JSONObject config) {
        // A null config gives null without looking up a factory.
        Factory factory = config == null ? null : FACTORIES.get(config.optString("adn"));
        return factory == null ? null : factory.create(config);
    }

    /** Answers once, on any thread. */
    public abstract void loadAd(AdRequestContext context, LoadListener listener);

    public interface Factory {
        AdnAdapter create(JSONObject config);
    }

    public interface LoadListener {
        void onLoadResult(AdnAdapter adapter, boolean filled);
    }
}
