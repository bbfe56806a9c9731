package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangle ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
