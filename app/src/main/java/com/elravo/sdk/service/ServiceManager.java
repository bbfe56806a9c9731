package com.elravo.sdk.service;

import com.elravo.sdk.business.config.ConfigManager;

/**
 * Process-wide holder. All three members are built once, together with the instance.
 */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    private final Settings settings = new Settings();
    private final ShellGlobalConfig shellGlobalConfig = new ShellGlobalConfig();
    /**
     * Declared after settings so this field initialiser already sees it set.
     */
    private final ConfigManager configManager = new ConfigManager(settings);

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return settings;
    }

    public ShellGlobalConfig getShellGlobalConfig() {
        return shellGlobalConfig;
    }

    public ConfigManager getConfigManager() {
        return configManager;
    }
}
