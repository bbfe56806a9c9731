package com.norvabex.sspsdk.ssp.view;

import com.norvabex.sspsdk.constant.ClickArea;

/**
 * A user's touch on an ad.
 */
public final class AdInteraction {
    private final ClickArea clickArea;

    /**
     * There is no null check, so a null area is kept and returned as given.
     */
    public AdInteraction(ClickArea clickArea) {
        this.clickArea = clickArea;
    }

    public ClickArea getClickArea() {
        return clickArea;
    }
}
