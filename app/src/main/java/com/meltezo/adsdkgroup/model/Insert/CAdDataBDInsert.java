package com.meltezo.adsdkgroup.model.Insert;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;

import adsdk.listener.AdLoadListener;

/** A Baidu interstitial: shown over the activity. */
public class CAdDataBDInsert extends CAdData implements ExpressInterstitialAd.ExpressInterstitialListener {
    private final ExpressInterstitialAd ad;

    public CAdDataBDInsert(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        super(activity, config, listener);
        // The listener is set before load(), so no load callback can be missed.
        ad = new ExpressInterstitialAd(context, config.getPosId());
        ad.setLoadListener(this);
        ad.load();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Shown over the given activity. The container is not used.
        ad.show(activity);
    }

    @Override
    public void onADLoaded() {
        // The ad is loaded here. show() relies on this having fired.
        loaded();
    }

    @Override
    public void onAdFailed(int code, String msg) {
        failed(code, msg);
    }

    @Override
    public void onADExposed() {
        // Exposure is reported as the show event.
        hit("show");
    }

    @Override
    public void onAdClick() {
        hit("click");
    }
}
