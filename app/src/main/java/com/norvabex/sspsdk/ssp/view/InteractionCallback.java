package com.norvabex.sspsdk.ssp.view;

/**
 * What an ad view tells its ad: touches, and whether it rendered (1) or not (0).
 */
public interface InteractionCallback {
    /**
     * Each touch arrives as its own AdInteraction, which carries the click area.
     */
    void onInteraction(AdInteraction interaction);

    void onRenderResult(int code);
}
