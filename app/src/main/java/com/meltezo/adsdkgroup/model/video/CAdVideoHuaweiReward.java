package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/** A Huawei reward video. */
public class CAdVideoHuaweiReward extends CAdVideoData {
    private final RewardAd ad;

    public CAdVideoHuaweiReward(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        super(activity, config, true, listener);
        ad = new RewardAd(context, config.getPosId());
        // Only the load outcome is heard here. Display events come through the status listener
        // given in show().
        ad.loadAd(new RewardAdLoadListener() {
            @Override
            public void onRewardedLoaded() {
                loaded();
            }

            @Override
            public void onRewardAdFailedToLoad(int code) {
                // The SDK reports only a code here, so the message is fixed text.
                failed(code, "huawei reward ad failed to load");
            }
        });
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // A new status listener is made for each show, so its events belong to that display. Needs
        // onRewardedLoaded to have fired first.
        ad.show(activity, new RewardAdStatusListener() {
            @Override
            public void onRewardAdOpened() {
                hit("show");
            }

            @Override
            public void onRewardAdCompleted() {
                hit("complete");
            }

            @Override
            public void onRewarded() {
                // Passes through the reward flag like every other video.
                rewarded();
            }

            @Override
            public void onRewardAdClosed() {
                hit("close");
            }
        });
    }
}
