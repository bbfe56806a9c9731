package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;

import standin.Placeholder;

/** Stand-in for the OPPO (heytap) ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class RewardVideoAd {
    private final String posId;
    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.load(posId, listener::onAdSuccess, listener::onAdFailed);
    }

    public void showAd() {
        Placeholder.play(listener::onVideoPlayStart, listener::onVideoPlayComplete, listener::onReward,
                () -> listener.onVideoPlayClose(0));
    }
}
