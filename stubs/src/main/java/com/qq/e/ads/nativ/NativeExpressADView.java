package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import standin.Placeholder;

/** Stand-in for the Tencent GDT ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class NativeExpressADView extends FrameLayout {
    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        addView(Placeholder.view(context, () -> listener.onADExposure(this), () -> listener.onADClicked(this)));
    }
}
