package com.norvabex.sspsdk.constant;

/**
 * Where a click landed, sent under KEY_CLICK_AREA with a click event.
 */
public enum ClickArea {
    GRAPHIC,
    CLOSE
}
