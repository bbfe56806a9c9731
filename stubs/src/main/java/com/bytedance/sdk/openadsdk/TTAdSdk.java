package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.Placeholder;

/** Stand-in for the Pangle ad SDK (not served): the members the app calls, serving one placeholder ad. */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    /** Starts for a non-empty app id; an empty one fails. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        Placeholder.load(config.appId, callback::success, callback::fail);
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
