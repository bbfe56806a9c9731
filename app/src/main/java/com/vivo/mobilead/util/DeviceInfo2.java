package com.vivo.mobilead.util;

import android.os.Build;

/** Device facts the SDK sends with its requests. */
public class DeviceInfo2 {
    private static final DeviceInfo2 INSTANCE = new DeviceInfo2();

    public static DeviceInfo2 getInstance() {
        return INSTANCE;
    }

    /** The system's HTTP user agent, or one built from the Android release and model. */
    public String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent != null && !agent.isEmpty() ? agent
                : "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
