package com.elravo.sdk.business.config.server;

import com.elravo.sdk.business.config.ConfigService;

import org.json.JSONArray;

/** A slot's ad type ("ad_type") and its mediation nodes ("mediations") from the server config. */
public class AdTypeConfig {
    private final ConfigService configService;

    public AdTypeConfig(ConfigService configService) {
        this.configService = configService;
    }

    public int getAdType(String slotKey) {
        // 0 when the slot has no ad_type.
        return configService.getValue(slotKey, "ad_type", 0);
    }

    public JSONArray getMediations(String slotKey) {
        // null when "mediations" is missing or is not an array.
        return configService.getSlotConfig(slotKey).optJSONArray("mediations");
    }
}
