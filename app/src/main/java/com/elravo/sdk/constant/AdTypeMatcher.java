package com.elravo.sdk.constant;

/**
 * Used by FetchAdExecutor.validateConfig, where a mismatch gives error 10017.
 */
public final class AdTypeMatcher {
    private AdTypeMatcher() {
    }

    /** A request may only be served by a slot configured for the same ad type. */
    public static boolean isMatch(int callerType, int configType) {
        return callerType == configType;
    }
}
