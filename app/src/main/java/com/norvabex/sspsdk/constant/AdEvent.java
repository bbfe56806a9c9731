package com.norvabex.sspsdk.constant;

/**
 * Ad events reported to the ad's tracking urls (see AdEventReporter).
 */
public enum AdEvent {
    /**
     * TemplateRewardVideoAd maps download status 5 and 7 to DOWNLOADED and INSTALLED.
     */
    AD_EVENT_LOADING,
    AD_EVENT_IMPRESSION,
    AD_EVENT_START,
    AD_EVENT_CLICK,
    AD_EVENT_DEEPLINK,
    AD_EVENT_SKIP,
    AD_EVENT_CLOSE,
    AD_EVENT_COMPLETE,
    AD_EVENT_INCENTIVETASK,
    AD_EVENT_DOWNLOAD,
    AD_EVENT_DOWNLOADED,
    AD_EVENT_INSTALLED,
    AD_EVENT_FAILURE_HTTP_ERROR,
    AD_EVENT_FAILURE_TIMEOUT
}
