package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdItemData;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.util.AdLoadResult;

import java.util.UUID;

/** Base of the native express ads each ad source serves: load, load a won bid, then build the view. */
public abstract class BaseNativeExpressAd {
    protected final Context context;
    protected final AdParams adParams;
    protected final ReportInfo reportInfo = new ReportInfo();
    protected UnifiedVivoNativeExpressAdListener listener;
    protected FrameLayout expressView;
    protected boolean isBidding;
    protected long loadStartTime;

    public BaseNativeExpressAd(Context context, AdParams params) {
        this.context = context;
        this.adParams = params;
        reportInfo.positionId = params == null ? null : params.getPositionId();
        // One request id per instance, so every report for this ad shares it. Reloading reuses it.
        reportInfo.requestId = UUID.randomUUID().toString();
        // Set at construction, not at load, so show latency includes any wait before load is
        // called.
        loadStartTime = System.currentTimeMillis();
    }

    public void setListener(UnifiedVivoNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public abstract void load();

    public abstract void loadWithBidding(AdItemData adItem, long time);

    public abstract void createExpressView();

    public FrameLayout getExpressView() {
        return expressView;
    }

    /**
     * Without a listener the result is dropped, not kept for a later listener.
     */
    protected void notifyLoadResult(AdLoadResult result) {
        if (listener == null) {
            return;
        }
        if (result.isSuccess()) {
            // The listener receives this ad and calls createExpressView itself.
            listener.onAdReady(this);
        } else {
            listener.onAdFailed(result.getCode(), result.getMsg());
        }
    }

    /** The media gives the width in pixels; Pangle takes dp. A non-positive width gives 0. */
    protected int convertExpressWidth(Context context, int widthPx) {
        if (widthPx <= 0) {
            return 0;
        }
        // Example: 1080 px at density 3.0 gives 360 dp. 1000 px at 3.0 gives 333.33, which rounds
        // to 333.
        return Math.round(widthPx / context.getResources().getDisplayMetrics().density);
    }

    public static class ReportInfo {
        public String token;
        public String positionId;
        public String requestId;
    }
}
