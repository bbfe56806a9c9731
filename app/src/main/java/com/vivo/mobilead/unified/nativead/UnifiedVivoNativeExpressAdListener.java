package com.vivo.mobilead.unified.nativead;

import android.widget.FrameLayout;

/** The media's listener for a native express ad. On ready it calls createExpressView and shows getExpressView. */
public interface UnifiedVivoNativeExpressAdListener {
    void onAdReady(BaseNativeExpressAd ad);

    void onAdFailed(int code, String msg);

    /**
     * Click, show and close pass the view from getExpressView, never the raw ad view.
     */
    void onAdClick(FrameLayout view);

    void onAdShow(FrameLayout view);

    void onAdClose(FrameLayout view);
}
