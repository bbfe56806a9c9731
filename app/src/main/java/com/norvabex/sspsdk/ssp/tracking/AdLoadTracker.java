package com.norvabex.sspsdk.ssp.tracking;

import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.util.SdkLog;

/**
 * Logs each ad load's outcome and counts the rewards granted.
 */
public final class AdLoadTracker {
    private static final AdLoadTracker INSTANCE = new AdLoadTracker();
    private int rewards;

    public static AdLoadTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized, so verifications on different threads are each counted once. The count lives
     * only in memory and starts at 0 in each process.
     */
    public synchronized void onRewardVerified() {
        rewards++;
        SdkLog.log("ssp_load", "rewards verified: " + rewards);
    }

    /**
     * adData must not be null. The outcome is only logged, not kept.
     */
    public void loadSnapshot(AdData adData, long costMs, String msg, int code, boolean success) {
        SdkLog.log("ssp_load", "ad " + adData.getAdId() + (success ? " loaded" : " failed")
                + " in " + costMs + " ms, code " + code + " " + msg);
    }
}
