package com.norvabex.sspsdk.constant;

/**
 * How an ad's app is downloaded, by its number in the ad data (0, 1).
 */
public enum DownloadType {
    /**
     * The order matters, because AdData maps the number to the ordinal.
     */
    DEFAULT,
    DIRECT_DOWNLOAD
}
