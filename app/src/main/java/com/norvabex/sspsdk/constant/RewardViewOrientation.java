package com.norvabex.sspsdk.constant;

/**
 * Video orientation in screen orientation.
 */
public enum RewardViewOrientation {
    /**
     * The two in-landscape values turn off skip blocking and the return button.
     */
    QY_AWARDVIEW_LANDSCAPE_IN_PORTRAIT,
    QY_AWARDVIEW_PORTRAIT_IN_PORTRAIT,
    QY_AWARDVIEW_LANDSCAPE_IN_LANDSCAPE,
    QY_AWARDVIEW_PORTRAIT_IN_LANDSCAPE
}
