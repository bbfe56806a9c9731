package com.kwad.sdk.api;

import android.app.Activity;

import standin.Placeholder;

/** Stand-in for the Kuaishou ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onRewardVerify();

        void onPageDismiss();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Placeholder.play(listener::onVideoPlayStart, listener::onVideoPlayEnd, listener::onRewardVerify, listener::onPageDismiss);
    }
}
