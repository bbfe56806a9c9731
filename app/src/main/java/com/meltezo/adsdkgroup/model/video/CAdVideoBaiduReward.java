package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/** A Baidu reward video. */
public class CAdVideoBaiduReward extends CAdVideoData implements RewardVideoAd.RewardVideoAdListener {
    private final RewardVideoAd ad;

    public CAdVideoBaiduReward(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        super(activity, config, true, listener);
        // The listener is given at construction, so it receives the load callbacks as well as
        // playback events.
        ad = new RewardVideoAd(context, config.getPosId(), this);
        ad.load();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        ad.show();
    }

    @Override
    public void onVideoDownloadSuccess() {
        // The ad counts as loaded only once the video file is downloaded, not when the ad response
        // arrives.
        loaded();
    }

    @Override
    public void onAdFailed(String msg) {
        // The SDK gives only a message here, so -1 is passed as the code.
        failed(-1, msg);
    }

    @Override
    public void onAdShow() {
        hit("show");
    }

    @Override
    public void onPlayCompletion() {
        hit("complete");
    }

    @Override
    public void onRewardVerify(boolean verified) {
        // An unverified reward is dropped.
        if (verified) {
            rewarded();
        }
    }

    @Override
    public void onAdClose(float playScale) {
        // The play scale is not passed on.
        hit("close");
    }
}
