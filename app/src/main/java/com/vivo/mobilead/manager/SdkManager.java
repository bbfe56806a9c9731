package com.vivo.mobilead.manager;

import android.content.Context;

import com.vivo.mobilead.util.TtAdManagerHolder;

/** Holds the SDK's application context; init also starts the Pangle ad manager. */
public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();
    private volatile Context context;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The application context is kept instead of the caller's, so a passed Activity is not
        // held.
        this.context = context.getApplicationContext();
        TtAdManagerHolder.init(this.context);
    }

    public Context getContext() {
        // Null until init runs. ReportSender then skips its network check.
        return context;
    }
}
