package com.norvabex.sspsdk.constant;

/**
 * Keys of the extras sent with an ad event.
 */
public enum ExtraKey {
    /**
     * Used as map keys in event extras, such as a click's area.
     */
    KEY_CLICK_AREA,
    KEY_VIEW_COORDINATE,
    KEY_AD_VIEW_RECT,
    KEY_TOKEN_VIEW_COORDINATE,
    KEY_IMPRESSION_INTERVAL_TIME
}
