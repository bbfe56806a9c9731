package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import adsdk.listener.AdLoadListener;

/** A vivo reward video. */
public class CAdVideoVivoReward extends CAdVideoData implements UnifiedVivoRewardVideoAdListener {
    private final UnifiedVivoRewardVideoAd ad;

    public CAdVideoVivoReward(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        super(activity, config, true, listener);
        // The listener given at construction receives load and playback events alike.
        ad = new UnifiedVivoRewardVideoAd(context, config.getPosId(), this);
        ad.loadAd();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Valid only after onAdReady.
        ad.showAd(activity);
    }

    @Override
    public void onAdReady() {
        loaded();
    }

    @Override
    public void onAdFailed(VivoAdError error) {
        // The SDK's own error code and message are passed on unchanged.
        failed(error.getCode(), error.getMsg());
    }

    @Override
    public void onAdShow() {
        hit("show");
    }

    @Override
    public void onVideoCompletion() {
        hit("complete");
    }

    @Override
    public void onRewardVerify() {
        // Reported only when the reward flag is set, which it always is here.
        rewarded();
    }

    @Override
    public void onAdClose() {
        hit("close");
    }
}
