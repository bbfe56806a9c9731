package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

import standin.Placeholder;

/** Stand-in for the Tencent GDT ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> ads);

        void onNoAD(AdError error);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);
    }

    public NativeExpressAD(Context context, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Ignores count and loads one view; GDT loads up to count.
     */
    public void loadAD(int count) {
        Placeholder.load(posId, () -> listener.onADLoaded(Collections.singletonList(new NativeExpressADView(context, listener))),
                (code, msg) -> listener.onNoAD(new AdError(code, msg)));
    }
}
