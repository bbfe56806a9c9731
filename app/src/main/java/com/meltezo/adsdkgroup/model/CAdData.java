package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.hit.SdkHit;
import com.meltezo.adsdkgroup.model.cache.AdCacheManager;

import adsdk.listener.AdLoadListener;
import adsdk.manager.AdSdkManager;

/**
 * A loaded ad. Each loader is a subclass that starts loading through its network's SDK when it is
 * built and answers the listener with itself, or with the reason it failed. What the ad then does
 * (shown, clicked, completed, rewarded, closed) is reported as a hit.
 */
public abstract class CAdData {
    protected final BaseAdRequestConfig config;
    protected final Context context;
    private final AdLoadListener<CAdData> listener;

    @SuppressWarnings("unchecked")
    protected CAdData(Activity activity, BaseAdRequestConfig config, AdLoadListener<? extends CAdData> listener) {
        this.config = config;
        // Without an activity the app context is used.
        this.context = activity != null ? activity : AdSdkManager.getInstance().getAppContext();
        // Unchecked cast: the listener is typed for a subclass but is always called with this.
        this.listener = (AdLoadListener<CAdData>) listener;
    }

    public BaseAdRequestConfig getConfig() {
        return config;
    }

    /** Shows the ad: a view ad goes into the container, a video or interstitial over the activity. */
    public abstract void show(Activity activity, ViewGroup container);

    protected void loaded() {
        // Cached before the listener hears of it, so the ad is already in AdCacheManager during
        // onAdLoad.
        AdCacheManager.getInstance().put(this);
        if (listener != null) {
            listener.onAdLoad(this);
        }
    }

    protected void failed(int code, String msg) {
        if (listener != null) {
            // The code and message are joined, e.g. code 5 and "x" give "5:x".
            listener.onAdFail(code + ":" + msg);
        }
    }

    protected void hit(String action) {
        // cached is always false for these reports.
        SdkHit.hit(action, config.getPosId(), config.getAdid(), config.getAdPage(), config.getHitAdPosition(), false,
                config.isDefaultAd(), config.isGoldPosition(), config.getAdType());
    }

    protected static void attach(ViewGroup container, View view) {
        // Cleared first, so the container holds only this ad's view.
        container.removeAllViews();
        container.addView(view);
    }
}
