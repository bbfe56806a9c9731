package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import standin.Placeholder;

/** Stand-in for the Pangle ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onVideoComplete();

        void onRewardVerify(boolean verified, int amount, String name);

        void onAdClose();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        Placeholder.play(listener::onAdShow, listener::onVideoComplete,
                () -> listener.onRewardVerify(true, 1, "reward"), listener::onAdClose);
    }
}
