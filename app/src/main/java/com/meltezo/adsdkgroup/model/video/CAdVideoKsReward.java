package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import java.util.List;

import adsdk.listener.AdLoadListener;

/** A Kuaishou video. */
public class CAdVideoKsReward extends CAdVideoData implements KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener {
    private KsRewardVideoAd ad;

    public CAdVideoKsReward(BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        // The public constructor always makes a reward video.
        this(config, true, listener);
    }

    protected CAdVideoKsReward(BaseAdRequestConfig config, boolean reward, AdLoadListener<CAdVideoData> listener) {
        // No activity is given at construction: the loader takes only a scene, and show() supplies
        // the activity.
        super(null, config, reward, listener);
        KsAdSDK.getLoadManager().loadRewardVideoAd(new KsScene.Builder(config.getPosId()).build(), this);
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        ad.showRewardVideoAd(activity);
    }

    @Override
    public void onError(int code, String msg) {
        failed(code, msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        // Only the first ad is kept. An empty list would throw here.
        ad = ads.get(0);
        // The listener is set before loaded(), so the first display's events are caught.
        ad.setRewardAdInteractionListener(this);
        loaded();
    }

    @Override
    public void onVideoPlayStart() {
        // Play start counts as the show event, and play end as complete.
        hit("show");
    }

    @Override
    public void onVideoPlayEnd() {
        hit("complete");
    }

    @Override
    public void onRewardVerify() {
        rewarded();
    }

    @Override
    public void onPageDismiss() {
        // Closing the page counts as the close event.
        hit("close");
    }
}
