package com.vivo.mobilead.util;

import android.os.Build;

/** Device facts the SDK sends with its requests. */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    /** The system's HTTP user agent, or one built from the Android release and model. */
    public String getUserAgent() {
        String agent = System.getProperty("http.agent");
        // An empty property counts as missing, the same as null.
        return agent != null && !agent.isEmpty() ? agent
                : "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
