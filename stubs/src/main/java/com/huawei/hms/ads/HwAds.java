package com.huawei.hms.ads;

import android.content.Context;

/** Stand-in for the Huawei ads SDK (not served): the members the app calls, serving one placeholder ad. */
public final class HwAds {
    private HwAds() {
    }

    public static void init(Context context) {
    }
}
