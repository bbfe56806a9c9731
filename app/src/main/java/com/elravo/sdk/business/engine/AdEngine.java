package com.elravo.sdk.business.engine;

import android.content.Context;

import com.elravo.logger.NHLogger;
import com.elravo.sdk.business.exception.ClearConfigurePolicy;
import com.elravo.sdk.business.exception.InterceptorPolicy;
import com.elravo.sdk.business.exception.WhitelistPolicy;

/** The mediation engine: init keeps the app context and registers the crash policies with the logger. */
public final class AdEngine {
    private static volatile Context context;

    private AdEngine() {
    }

    public static void init(Context appContext) {
        // Keeping the application context keeps no Activity alive.
        context = appContext.getApplicationContext();
        // WhitelistPolicy is asked first, so a whitelisted crash is swallowed before the other
        // policies see it.
        NHLogger.init(context, new WhitelistPolicy(), new InterceptorPolicy(), new ClearConfigurePolicy());
    }

    public static Context getContext() {
        return context;
    }
}
