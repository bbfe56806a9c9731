package com.elravo.sdk.business.config;

import com.elravo.sdk.service.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a slot's server config, stored in the settings as JSON under "slot_config_" + slot key. */
public class ConfigService {
    public static final String KEY_PREFIX = "slot_config_";
    private final Settings settings;

    public ConfigService(Settings settings) {
        this.settings = settings;
    }

    /** The slot's config; empty when it has none or it does not parse. */
    public JSONObject getSlotConfig(String slotKey) {
        try {
            // Parsed anew on every call, so later settings changes are seen. Stored text that is
            // not a JSON object also gives an empty object. Slot "s1" is read from
            // "slot_config_s1".
            return new JSONObject(settings.getString(KEY_PREFIX + slotKey, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public long getValue(String slotKey, String key, long defValue) {
        // A missing or non-numeric value gives defValue.
        return getSlotConfig(slotKey).optLong(key, defValue);
    }

    public int getValue(String slotKey, String key, int defValue) {
        return getSlotConfig(slotKey).optInt(key, defValue);
    }
}
