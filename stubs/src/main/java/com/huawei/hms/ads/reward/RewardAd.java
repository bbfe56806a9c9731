package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;

import standin.Placeholder;

/** Stand-in for the Huawei ads SDK (not served): the members the app calls, serving one placeholder ad. */
public class RewardAd {
    private final String adId;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(RewardAdLoadListener listener) {
        Placeholder.load(adId, listener::onRewardedLoaded, (code, msg) -> listener.onRewardAdFailedToLoad(code));
    }

    public void show(Activity activity, RewardAdStatusListener listener) {
        Placeholder.play(listener::onRewardAdOpened, listener::onRewardAdCompleted, listener::onRewarded, listener::onRewardAdClosed);
    }
}
