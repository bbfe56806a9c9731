package com.qq.e.comm.managers.setting;

import java.util.Map;

/** Stand-in for the Tencent GDT ad SDK (not served): the members the app calls, serving one placeholder ad. */
public final class GlobalSetting {
    private GlobalSetting() {
    }

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
    }
}
