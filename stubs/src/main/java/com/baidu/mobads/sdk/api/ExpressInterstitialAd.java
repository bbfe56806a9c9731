package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import standin.Placeholder;

/** Stand-in for the Baidu ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;

    public interface ExpressInterstitialListener {
        void onADLoaded();

        void onAdFailed(int code, String msg);

        void onADExposed();

        void onAdClick();
    }

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        Placeholder.load(adPlaceId, listener::onADLoaded, listener::onAdFailed);
    }

    /** Shows the placeholder in a dialog over the activity. */
    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(Placeholder.view(activity, listener::onADExposed, listener::onAdClick));
        dialog.show();
    }
}
