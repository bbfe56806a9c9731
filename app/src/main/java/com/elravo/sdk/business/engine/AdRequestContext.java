package com.elravo.sdk.business.engine;

import android.os.SystemClock;

import com.elravo.sdk.business.config.ConfigManager;
import com.elravo.sdk.service.ServiceManager;
import com.elravo.sdk.util.TraceLog;

import java.util.UUID;

/** One ad request for a slot: its trace id, the caller's ad type, its time budget and start time. */
public class AdRequestContext {
    /**
     * Random per request, so each request's trace lines can be told apart.
     */
    private final String traceId = UUID.randomUUID().toString();
    private final String slotKey;
    private final int adCallerType;
    private final RequestInfo requestInfo;
    /**
     * uptimeMillis stops during deep sleep, so compare it only with other uptimeMillis readings.
     */
    private final long startTime = SystemClock.uptimeMillis();

    public AdRequestContext(String slotKey, int adCallerType, long sdkTaskTimeOut) {
        this.slotKey = slotKey;
        this.adCallerType = adCallerType;
        this.requestInfo = new RequestInfo(sdkTaskTimeOut);
    }

    public String getTraceId() {
        return traceId;
    }

    public String getSlotKey() {
        return slotKey;
    }

    public int getAdCallerType() {
        return adCallerType;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public long getStartTime() {
        return startTime;
    }

    public ConfigManager getConfigManager() {
        // Looked up on every call rather than held.
        return ServiceManager.getInstance().getConfigManager();
    }

    /** Records a step of this request in its trace. */
    public void dispatchEvent(String event, Object data) {
        // A null data is traced as the text "null".
        TraceLog.print("Noah-Core", traceId, slotKey, "event", event, String.valueOf(data));
    }

    public static class RequestInfo {
        /** The whole request's time budget in ms. */
        public final long sdkTaskTimeOut;

        public RequestInfo(long sdkTaskTimeOut) {
            this.sdkTaskTimeOut = sdkTaskTimeOut;
        }
    }
}
