package com.norvabex.sspsdk.config;

/**
 * The SDK's version and the user agent its requests carry.
 */
public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public String getUserAgent() {
        // Falls back to "Android" when the system sets no http.agent property.
        return System.getProperty("http.agent", "Android");
    }

    public String getVersion() {
        return "1.0.0";
    }
}
