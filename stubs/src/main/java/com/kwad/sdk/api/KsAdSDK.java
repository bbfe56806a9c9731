package com.kwad.sdk.api;

import android.content.Context;

/** Stand-in for the Kuaishou ad SDK (not served): the members the app calls, serving one placeholder ad. */
public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static boolean init(Context ctx, SdkConfig config) {
        return config.appId != null && !config.appId.isEmpty();
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
