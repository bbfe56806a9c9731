package com.heytap.msp.mobad.api;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IInitListener;

import standin.Placeholder;

/** Stand-in for the OPPO (heytap) ad SDK (not served): the members the app calls, serving one placeholder ad. */
public final class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    private MobAdManager() {
    }

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams params, IInitListener listener) {
        Placeholder.load(appId, listener::onSuccess, (code, msg) -> listener.onFailed(msg));
    }
}
