package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the Pangle ad SDK, which is not served: hands out ad loaders. */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
