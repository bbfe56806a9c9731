/*
 * Shows a reward video in the SDK's own full-screen activity instead of through a third-party
 * client. The constructor only records the slot, code id, orientation and ad data, and traces the
 * start tracking info. showRewardVideoAd copies the ad and slot into static fields, exposed
 * through getCurrentAdData and getCurrentAdSlot. It then passes the interaction listener to the
 * activity class and starts the activity with the orientation as an extra. Because those fields
 * are static, showing another instance replaces what the getters return.
 */
package com.norvabex.sspsdk.ssp.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.norvabex.sspsdk.IQyRewardVideoAd;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.util.SdkLog;
import com.norvabex.sspsdk.feedback.FeedbackLogger;
import com.norvabex.sspsdk.ssp.activity.QyTrueViewActivity;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.ssp.tracking.TrackingKey;

import java.util.Map;

/**
 * TrueView 激励视频。
 */
public final class TrueViewRewardVideoAd implements IQyRewardVideoAd {
    private final QyAdSlot adSlot;
    private final AdData adData;
    /**
     * Taken from the slot at construction; startTrueView refuses to start when it is empty.
     */
    private final String codeId;
    private final int orientation;

    private IAdInteractionListener interactionListener;

    /**
     * Shared by all instances. The last showRewardVideoAd call sets them, and destroy does not
     * clear them.
     */
    private static AdData currentAdData;
    private static QyAdSlot currentAdSlot;

    public TrueViewRewardVideoAd(QyAdSlot adSlot, int actualOrientation, AdData adData) {
        this.adSlot = adSlot;
        this.orientation = actualOrientation;

        this.codeId = adSlot.getCodeId();
        this.adData = adData;

        // Traces the start tracking value, or a fixed marker when the ad has none.
        Object startTracking = adData.getTrackingInfo(TrackingKey.TRACKING_START);
        if (startTracking != null) {
            FeedbackLogger.getInstance().trace(adData.getAdId(), startTracking);
        } else {
            FeedbackLogger.getInstance().trace(adData.getAdId(), "st_url_nil");
        }
    }

    public static AdData getCurrentAdData() {
        return currentAdData;
    }

    public static QyAdSlot getCurrentAdSlot() {
        return currentAdSlot;
    }

    @Override
    public final int getAdId() {
        return adData.getAdId();
    }

    @Override
    public final Map<String, String> getAdExtra() {
        return adData.getAdExtra();
    }

    @Override
    public final boolean isValid() {
        // Depends only on the ad data, not on whether the activity ever started.
        return adData != null && adData.isValid();
    }

    @Override
    public final boolean showRewardVideoAd(Activity activity) {
        // Assigned before the null check, so a null ad or slot still overwrites the previously
        // cached values.
        currentAdData = adData; //当前信息缓存
        currentAdSlot = adSlot; //当前信息缓存
        if (currentAdData != null && currentAdSlot != null) {
            return startTrueView(activity, codeId, orientation);
        } else {
            if (interactionListener != null) {
                // Code 3 here means missing ad data or slot; render-time problems use code 2.
                interactionListener.onVideoError(3, "ad is empty when showing");
            }
            return false;
        }
    }

    @Override
    public final void destroy() {
        // Only drops this object's listener; the static caches and anything already passed to the
        // activity class are left as they are.
        interactionListener = null;
    }

    @Override
    public final void setRewardVideoAdInteractionListener(IAdInteractionListener adInteractionListener) {
        this.interactionListener = adInteractionListener;
    }

    /**
     * 渲染激励视频TrueView
     *
     * @param activity         传入的Activity
     * @param codeId            广告skd的展示id
     * @param actualOrientation 激励视频广告的方向（横屏或者竖屏）
     */
    private boolean startTrueView(Context activity, String codeId, int actualOrientation) {
        // A null activity or empty code id fails with code 2 before anything is started.
        if (activity == null || TextUtils.isEmpty(codeId)) {
            if (interactionListener != null) {
                interactionListener.onVideoError(2, "context or ad info is error when render");
            }
            return false;
        }
        try {
            // Passed before the start request, so the listener is in place by the time the
            // activity is created.
            QyTrueViewActivity.setInteractionListener(interactionListener);
            Intent intent = new Intent(activity, QyTrueViewActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets the start work even when the given context is not an
            // activity, which the Context parameter type allows.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("orientation", actualOrientation);
            activity.startActivity(intent);

            FeedbackLogger.getInstance().trace(adData.getAdId(), "renderTrueView()");
            return true;
        } catch (Exception err) {
            // A start failure is reported only through the false return, not to the interaction
            // listener.
            SdkLog.logError("render trueView:", err);
            return false;
        }
    }
}
