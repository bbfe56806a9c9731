package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for the Tencent GDT ad SDK (not served): the members the app calls, serving one placeholder ad. */
public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}
