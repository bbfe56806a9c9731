package adsdk.loader;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.CAdDataTTExpress;
import com.meltezo.adsdkgroup.model.CAdDataTTInteraction;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;
import com.meltezo.adsdkgroup.model.video.CAdVideoData;
import com.meltezo.adsdkgroup.model.video.CAdVideoTTReward;

import adsdk.listener.AdLoadListener;

/** The Pangle (TT) loads that AdSdkManager hands on by type code. */
public class AdLoaderHub {
    private static final AdLoaderHub INSTANCE = new AdLoaderHub();

    public static AdLoaderHub getInstance() {
        return INSTANCE;
    }

    public void loadSimpleAd(BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        new CAdDataTTExpress(null, config, listener);
    }

    public void loadFeedAd(BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        new CAdDataTTExpress(null, config, listener);
    }

    public void loadInteractionAd(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        new CAdDataTTInteraction(activity, config, listener);
    }

    public void loadAdaptiveAd(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        new CAdDataTTExpress(activity, config, listener);
    }

    public void loadSplashAd(BaseAdRequestConfig config, AdLoadListener<CAdSplashData> listener) {
        new CAdDataTTExpress(null, config, listener);
    }

    public void loadAdaptiveVideo(BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        new CAdVideoTTReward(null, config, listener);
    }

    public void loadVideo(BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        new CAdVideoTTReward(null, config, listener);
    }

    public void loadAdaptiveVideoWithActivity(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        new CAdVideoTTReward(activity, config, listener);
    }
}
