package com.norvabex.sspsdk.util;

import android.content.Context;

/**
 * The application context, kept by the SDK's entry points (loaders, views) when they are made.
 */
public final class ContextHolder {
    private static volatile Context context;

    private ContextHolder() {
    }

    /**
     * Only the first non-null context is kept, and later calls do nothing. The application context
     * is preferred, and ctx is the fallback. getContext returns null until this is called.
     */
    public static void init(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        return context;
    }
}
