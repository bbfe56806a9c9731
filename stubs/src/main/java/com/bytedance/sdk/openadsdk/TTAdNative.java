package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.Placeholder;

/** Stand-in for the Pangle ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class TTAdNative {
    private final Context context;

    public interface NativeExpressAdListener {
        void onError(int code, String msg);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        Placeholder.load(slot.getCodeId(), () -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(context))), listener::onError);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        Placeholder.load(slot.getCodeId(), () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()), listener::onError);
    }
}
