package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.Placeholder;

/** Stand-in for the Baidu ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class RewardVideoAd {
    private final String adPlaceId;
    private final RewardVideoAdListener listener;

    public interface RewardVideoAdListener {
        void onVideoDownloadSuccess();

        void onAdFailed(String msg);

        void onAdShow();

        void onPlayCompletion();

        void onRewardVerify(boolean verified);

        void onAdClose(float playScale);
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        Placeholder.load(adPlaceId, listener::onVideoDownloadSuccess, (code, msg) -> listener.onAdFailed(msg));
    }

    public void show() {
        Placeholder.play(listener::onAdShow, listener::onPlayCompletion, () -> listener.onRewardVerify(true),
                () -> listener.onAdClose(1f));
    }
}
