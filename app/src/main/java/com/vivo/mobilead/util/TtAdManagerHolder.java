package com.vivo.mobilead.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

/** Holds the Pangle ad manager once the SDK has started it. */
public final class TtAdManagerHolder {
    private static volatile TTAdManager adManager;

    private TtAdManagerHolder() {
    }

    public static synchronized void init(Context context) {
        if (adManager == null) {
            adManager = new TTAdManager();
        }
    }

    public static boolean isInitialized() {
        return adManager != null;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
