package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Objects;

import standin.Placeholder;

/** Stand-in for the vivo ad SDK public API (not served): the members the app calls, serving one placeholder ad. */
public final class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    private VivoAdManager() {
    }

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback) {
        Objects.requireNonNull(application);
        Placeholder.load(config.mediaId, callback::suceess, (code, msg) -> callback.failed(new VivoAdError(code, msg)));
    }
}
