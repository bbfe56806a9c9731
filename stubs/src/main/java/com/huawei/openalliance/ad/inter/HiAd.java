package com.huawei.openalliance.ad.inter;

import android.content.Context;

/** Stand-in for the Huawei ads SDK (not served): the members the app calls, serving one placeholder ad. */
public final class HiAd {
    private static final HiAd INSTANCE = new HiAd();

    private HiAd() {
    }

    public static HiAd getInstance(Context context) {
        return INSTANCE;
    }

    public void enableUserInfo(boolean enable) {
    }
}
