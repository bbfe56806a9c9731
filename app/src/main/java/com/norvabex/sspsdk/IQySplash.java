package com.norvabex.sspsdk;

import android.view.View;

import java.util.Map;

/**
 * A loaded splash ad: add {@link #getSplashView()} to a container to show it.
 */
public interface IQySplash {
    Map<String, String> getAdExtra();

    View getSplashView();

    /**
     * Receives the splash ad's skip, click, show and time-over events.
     */
    void setSplashInteractionListener(IAdInteractionListener listener);

    interface IAdInteractionListener {
        void onAdSkip();

        void onAdClick();

        void onAdShow();

        void onAdTimeOver();
    }
}
