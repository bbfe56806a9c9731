package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;

import java.util.List;

import adsdk.listener.AdLoadListener;

/** A Kuaishou feed ad: templates, interstitials, draws and splashes all show its feed view. */
public class CAdDataKsFeed extends CAdSplashData implements KsLoadManager.FeedAdListener, KsFeedAd.AdInteractionListener {
    private KsFeedAd ad;

    public CAdDataKsFeed(Activity activity, BaseAdRequestConfig config, AdLoadListener<? extends CAdData> listener) {
        super(activity, config, listener);
        // The load needs only a scene built from the slot id, not an activity, so subclasses may
        // pass null for it.
        KsAdSDK.getLoadManager().loadFeedAd(new KsScene.Builder(config.getPosId()).build(), this);
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // The feed view is built from the activity given to show, not the one given at
        // construction. Needs onFeedAdLoad to have run first, or ad is null.
        attach(container, ad.getFeedView(activity));
    }

    @Override
    public void onError(int code, String msg) {
        failed(code, msg);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> ads) {
        ad = ads.get(0);
        // The listener is set before loaded(), so the show and click events of the first display
        // are caught.
        ad.setAdInteractionListener(this);
        loaded();
    }

    @Override
    public void onAdShow() {
        hit("show");
    }

    @Override
    public void onAdClicked() {
        hit("click");
    }
}
