package com.norvabex.sspsdk.feedback;

import com.norvabex.sspsdk.constant.AdEvent;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.ssp.tracking.AdEventReporter;
import com.norvabex.sspsdk.util.SdkLog;

import java.util.Arrays;
import java.util.Collections;

/**
 * Traces an ad's steps in the log and reports its events, a message going as the "msg" extra.
 */
public final class FeedbackLogger {
    private static final FeedbackLogger INSTANCE = new FeedbackLogger();

    public static FeedbackLogger getInstance() {
        return INSTANCE;
    }

    public void trace(int adId, Object... args) {
        // deepToString prints nested arrays in args by content instead of identity.
        SdkLog.log("ssp_feedback", adId + " " + Arrays.deepToString(args));
    }

    public void reportEvent(AdData adData, AdEvent event) {
        reportEvent(adData, event, null);
    }

    public void reportEvent(AdData adData, AdEvent event, String msg) {
        // No extras map at all is passed when there is no message.
        AdEventReporter.reportEvent(adData, event, msg == null ? null : Collections.singletonMap("msg", msg));
    }
}
