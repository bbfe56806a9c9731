package com.norvabex.sspsdk;

import android.app.Activity;

import java.util.Map;

/**
 * A loaded reward video.
 */
public interface IQyRewardVideoAd {
    int getAdId();

    Map<String, String> getAdExtra();

    boolean isValid();

    boolean showRewardVideoAd(Activity activity);

    void destroy();

    /**
     * Receives this ad's click, show, close, reward-verify and video events.
     */
    void setRewardVideoAdInteractionListener(IAdInteractionListener listener);

    interface IAdInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdClose();

        /**
         * The map holds "verifyType" ("pre" or "real") and its details, or is null where the ad
         * verifies without them.
         */
        void onRewardVerify(Map<String, Object> reward);

        void onVideoError(int code, String msg);

        void onVideoComplete();
    }
}
