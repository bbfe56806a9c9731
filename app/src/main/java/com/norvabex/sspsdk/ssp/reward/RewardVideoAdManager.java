package com.norvabex.sspsdk.ssp.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.ssp.data.AdResponse;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.ssp.provider.AdRequestCallback;
import com.norvabex.sspsdk.ssp.provider.AdRequester;
import com.norvabex.sspsdk.util.ContextHolder;

import java.util.List;

/**
 * Loads a reward video: asks the SSP for one and makes its ad, a template ad when a union network
 * serves it, else the SDK's own TrueView player. The listener is called on the main thread.
 */
public final class RewardVideoAdManager implements AdRequestCallback {
    private final Context context;
    /**
     * Results arrive on the background thread and are posted here, so the listener runs on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private QyAdSlot adSlot;
    private IQYNative.RewardVideoAdListener listener;

    public RewardVideoAdManager(Context context) {
        this.context = context;
        ContextHolder.init(context);
    }

    public void load(QyAdSlot adSlot, IQYNative.RewardVideoAdListener listener) {
        // A second load overwrites the slot and the listener an earlier load still reports to.
        this.adSlot = adSlot;
        this.listener = listener;
        new AdRequester().request(adSlot, 4, this);
    }

    @Override
    public void onSuccess(AdResponse response) {
        handler.post(() -> {
            List<AdData> ads = response.getAds();
            // Only the first ad is used. An adnType above 0 means a union network serves it.
            if (ads == null || ads.isEmpty()) {
                listener.onError(3, "no ad");
            } else if (ads.get(0).getAdnType() > 0) {
                // The template ad reports its own load or error to the listener.
                new TemplateRewardVideoAd(context, adSlot, ads.get(0), listener);
            } else {
                listener.onRewardVideoAdLoad(new TrueViewRewardVideoAd(adSlot, adSlot.getVideoAdOrientation(), ads.get(0)));
            }
        });
    }

    @Override
    public void onError(int code, String msg) {
        handler.post(() -> listener.onError(code, msg));
    }
}
