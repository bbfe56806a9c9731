package com.vivo.mobilead.unified.base.view.tt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/** The view the media adds to its screen: it holds the rendered Pangle express ad. */
public class TtNativeExpressView extends FrameLayout {

    public TtNativeExpressView(Context context, TTNativeExpressAd ad, String token, String positionId,
                               String requestId, boolean isBidding) {
        super(context);
        // A null ad or ad view leaves this frame empty.
        View adView = ad == null ? null : ad.getExpressAdView();
        if (adView != null) {
            // A view can have only one parent, and addView throws while the view is still attached
            // elsewhere.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            addView(adView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
