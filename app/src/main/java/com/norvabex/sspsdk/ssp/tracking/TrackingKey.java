package com.norvabex.sspsdk.ssp.tracking;

/**
 * Keys of the tracking info an ad carries besides its event urls.
 */
public enum TrackingKey {
    /**
     * Declaration order sets ordinal(), so reordering the constants changes it.
     */
    TRACKING_START,
    TRACKING_INCENTIVETASK
}
