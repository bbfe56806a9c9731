package com.vivo.mobilead.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_WIFI = 100;

    private NetworkUtils() {
    }

    public static boolean isNetworkUnavailable(Context context) {
        // Also true when no ConnectivityManager is available.
        return getNetworkType(context) == TYPE_NONE;
    }

    /** {@link #TYPE_WIFI} on Wi-Fi, {@link #TYPE_MOBILE} on any other connection, {@link #TYPE_NONE} offline. */
    public static int getNetworkType(Context context) {
        // A null context throws here.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        // Any connected type other than Wi-Fi counts as TYPE_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }
}
