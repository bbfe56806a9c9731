package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Pangle ad SDK, which is not served: answers on the main thread with one
 * placeholder ad for a non-empty slot id and with error 40006 for an empty one.
 */
public class TTAdNative {
    public static final int ERROR_SLOT_ID = 40006;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(slot.getCodeId())) {
                    listener.onError(ERROR_SLOT_ID, "empty slot id");
                } else {
                    listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
                }
            }
        });
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
