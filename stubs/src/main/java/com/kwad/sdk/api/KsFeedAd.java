package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.Placeholder;

/** Stand-in for the Kuaishou ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class KsFeedAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getFeedView(Context context) {
        return Placeholder.view(context, listener::onAdShow, listener::onAdClicked);
    }
}
