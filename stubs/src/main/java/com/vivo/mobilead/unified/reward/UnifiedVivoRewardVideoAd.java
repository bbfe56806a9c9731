package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.content.Context;

import com.vivo.mobilead.unified.base.VivoAdError;

import standin.Placeholder;

/** Stand-in for the vivo ad SDK public API (not served): the members the app calls, serving one placeholder ad. */
public class UnifiedVivoRewardVideoAd {
    private final String posId;
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Context context, String posId, UnifiedVivoRewardVideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        Placeholder.load(posId, listener::onAdReady, (code, msg) -> listener.onAdFailed(new VivoAdError(code, msg)));
    }

    /**
     * Activity ignored; the vivo SDK plays over it.
     */
    public void showAd(Activity activity) {
        Placeholder.play(listener::onAdShow, listener::onVideoCompletion, listener::onRewardVerify, listener::onAdClose);
    }
}
