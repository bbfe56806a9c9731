package com.norvabex.sspsdk.component.player;

/**
 * What PlayerWrapper tells of its MediaPlayer, off the player looper.
 */
public interface PlayerListener {
    void onPrepared();

    void onCompletion();

    void onBufferingUpdate(int percent);

    /**
     * PlayerWrapper posts this call, so the returned boolean is never read.
     */
    boolean onError(int what, int extra);

    void onVideoSizeChanged(int width, int height);

    boolean onInfo(int what, int extra);
}
