/*
 * Base for ad fetch steps, holding the request context, adapter nodes and a one-shot result
 * callback; subclasses supply fetch. validateConfig returns 200 or one of three error codes.
 * startTimeout schedules timeoutTask, which sets timedOut and reports a TIMEOUT failure.
 * notifySuccess and notifyFailure both cancel that timer, deliver to the listener at most once by
 * nulling it, call the onNodesUpdated hook, and tell FetchStateService the fetch finished.
 */
package com.elravo.sdk.business.fetchad;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.api.NoahNodeService;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.AdTypeConfig;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.constant.AdTypeMatcher;
import com.elravo.sdk.service.FetchStateService;
import com.elravo.sdk.util.TaskScheduler;
import com.elravo.sdk.util.TraceLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public abstract class FetchAdExecutor implements NoahNodeService.IServiceObserver, FetchAdStep {

    public static final String LOG_TAG = "AbsFetchAdExcuter";

    @NonNull
    public AdRequestContext context;

    @Nullable
    public List<AdnNode> nodes;

    @Nullable
    public FetchAdCallback listener;

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    /**
     * Written by timeoutTask and read through isTimedOut, which may be on different threads;
     * volatile makes the write visible.
     */
    public volatile boolean timedOut;

    public FetchAdExecutor(@NonNull AdRequestContext context, @Nullable FetchAdCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * 校验配置，通过返回 200，否则返回错误码
     */
    public int validateConfig(JSONArray mediations, AdTypeConfig adnPositionConfig) {
        // A null or empty mediation list returns 10015 before the ad type is checked.
        if (mediations != null && mediations.length() > 0) {
            TraceLog.print("Noah-Core", context.getTraceId(), context.getSlotKey(), "AbsFetchAdExcuter", "get config", "mediation size:" + mediations.length());
        } else {
            return 10015;
        }

        //对config中的type进行处理
        int configType = adnPositionConfig.getAdType(context.getSlotKey());
        // 10016 means no valid ad type is configured for the slot; 10017 means the caller's type
        // does not match the configured one.
        if (configType <= 0) {
            TraceLog.print("Noah-Core", context.getTraceId(), context.getSlotKey(), "AbsFetchAdExcuter", "config ad type error", "ad type:" + configType);
            return 10016;
        } else {
            if (!AdTypeMatcher.isMatch(context.getAdCallerType(), configType)) {
                TraceLog.print("Noah-Core", context.getTraceId(), context.getSlotKey(), "AbsFetchAdExcuter", "request ad is not match config, please check",
                        "caller type:" + context.getAdCallerType(), "config type = " + configType);
                return 10017;
            }
        }
        return 200;
    }

    /**
     * 拉广告请求超时定时任务
     */
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            timedOut = true;
            onTimeout();
        }
    };

    public void startTimeout() {
        long requestTimeout = context.getRequestInfo().sdkTaskTimeOut;
        long timeout = context.getConfigManager().getConfigService().getValue(context.getSlotKey(), "fetch_ad_timeout", 60000L);
        //剩余时间 = 总超时 - 前面耗时；剩余时间大于 0 时 timeout = 剩余时间 * corrected_value / 100，否则用配置的超时
        long taskPreTime = SystemClock.uptimeMillis() - context.getStartTime();
        taskPreTime = taskPreTime > 0 ? taskPreTime : 0;
        long remainTime = requestTimeout - taskPreTime;
        int correctedValue = context.getConfigManager().getConfigService().getValue(context.getSlotKey(), "corrected_value", 96);
        if (remainTime > 0) {
            timeout = remainTime * correctedValue / 100;
        }
        TraceLog.print("Noah-Core", context.getTraceId(), context.getSlotKey(), "AbsFetchAdExcuter", "taskPreTime: " + taskPreTime + " timeout: " + timeout + " corrcted value: " + correctedValue);
        // cancelTimeout removes this same Runnable instance, so timeoutTask must not be reassigned
        // while a timer is pending.
        TaskScheduler.postDelayed(2, timeoutTask, timeout);
    }

    public void cancelTimeout() {
        TaskScheduler.remove(timeoutTask);
    }

    /**
     * notifyFailure runs first, cancelling the timer and clearing the listener, and the
     * fetchTimeout event is dispatched after that.
     */
    public void onTimeout() {
        notifyFailure(AdError.TIMEOUT);
        context.dispatchEvent("fetchTimeout", null);
    }

    /**
     * Hook for subclasses; it runs only when a listener was still present to receive the result.
     */
    public void onNodesUpdated(List<AdnAdapter> result) {
        //default do nothing
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public final void notifySuccess(@Nullable List<AdnAdapter> result) {
        cancelTimeout();
        if (listener != null) {
            listener.onSuccess(context, result);
            // The hook gets a copy, so changes a subclass makes do not touch the list handed to
            // the listener.
            onNodesUpdated(result != null ? new ArrayList<>(result) : null);
        }
        // Once cleared, later notify calls, such as a timeout after success, skip the callback but
        // still report the fetch as finished.
        listener = null;
        FetchStateService.onFetchFinished(context);
    }

    public final void notifyFailure(@NonNull AdError error) {
        cancelTimeout();
        if (listener != null) {
            listener.onFailure(context, error);
            onNodesUpdated(new ArrayList<AdnAdapter>());
        }
        listener = null;
        FetchStateService.onFetchFinished(context);
    }

    @Override
    public void abortNodeImmediately() {
        //default do nothing
    }

    public abstract void fetch();

    public static final String KEY_NODE_TYPE = "adn_node_type";
    public static final String KEY_PRIORITY = "priority";
    public static final String KEY_ADNS = "adns";
}
