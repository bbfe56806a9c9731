package com.norvabex.unionsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the union ad network SDK, which is not served: a template reward video with no
 * video. Showing it plays out at once on the main thread: shown, completed, reward granted, closed.
 * An ad shows once; after that, or after destroy(), it is no longer valid.
 */
public final class QiAd {
    private InteractionListener listener;
    private boolean used;

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public boolean isValid() {
        return !used;
    }

    public void show(Activity activity) {
        if (used) {
            throw new IllegalStateException("ad already shown or destroyed");
        }
        used = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "reward", 0, "");
                listener.onAdClose();
            }
        });
    }

    public void destroy() {
        used = true;
        listener = null;
    }

    public interface InteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdClose();

        void onRewardVerify(boolean rewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onVideoError(int errorCode, String errorMsg);

        void onVideoComplete();

        void onSkippedVideo();

        void onDownloadStatusChanged(int event, int progress);
    }
}
