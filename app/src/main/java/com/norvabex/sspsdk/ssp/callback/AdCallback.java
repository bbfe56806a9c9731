package com.norvabex.sspsdk.ssp.callback;

/**
 * Callback the host gives a video player view; the player only holds it for its controller.
 */
public interface AdCallback {
}
