package com.elravo.sdk.service;

import com.elravo.sdk.business.engine.AdRequestContext;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Knows which requests are still fetching ads. */
public final class FetchStateService {
    /**
     * Keyed by trace id, so two requests sharing one trace id count as one.
     */
    private static final Set<String> FETCHING = ConcurrentHashMap.newKeySet();

    private FetchStateService() {
    }

    public static void onFetchStarted(AdRequestContext context) {
        FETCHING.add(context.getTraceId());
    }

    public static void onFetchFinished(AdRequestContext context) {
        // Removing an id that was never added does nothing.
        FETCHING.remove(context.getTraceId());
    }

    public static boolean isFetching(AdRequestContext context) {
        return FETCHING.contains(context.getTraceId());
    }
}
