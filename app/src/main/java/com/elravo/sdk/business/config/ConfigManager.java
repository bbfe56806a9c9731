package com.elravo.sdk.business.config;

import com.elravo.sdk.business.config.server.AdTypeConfig;
import com.elravo.sdk.service.Settings;

public class ConfigManager {
    private final ConfigService configService;
    private final AdTypeConfig adTypeConfig;

    public ConfigManager(Settings settings) {
        configService = new ConfigService(settings);
        // AdTypeConfig reads through this same ConfigService, so both see the same settings.
        adTypeConfig = new AdTypeConfig(configService);
    }

    public ConfigService getConfigService() {
        return configService;
    }

    public AdTypeConfig getAdTypeConfig() {
        return adTypeConfig;
    }
}
