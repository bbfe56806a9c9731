package com.norvabex.sspsdk.component.player;

import com.norvabex.sspsdk.ssp.callback.AdCallback;
import com.norvabex.sspsdk.ssp.model.AdData;

/**
 * Control of an ad video player, as VideoPlayerView gives it to its progress view.
 */
public interface PlayerController {
    /**
     * Called by VideoPlayerView.play(). What it does depends on the current state.
     */
    void play();

    void pause();

    void restart();

    void release();

    void stop();

    void seekTo(long time);

    boolean isFullScreen();

    boolean isIdle();

    boolean isPreparing();

    boolean isBuffering();

    boolean isBufferPaused();

    boolean isStarted();

    boolean isStopped();

    boolean isCompleted();

    boolean isPlaying();

    boolean isPaused();

    int getPlaybackPosition();

    int getLength();

    AdData getAdInfo();

    /**
     * Integer.MAX_VALUE means no limit.
     */
    int getLimitMs();

    void setBackgroundColor(int color);

    void setVolume(float left, float right);

    /**
     * Unlike getPlaybackPosition, this is the value last stored by the progress timer, not a live
     * read.
     */
    int getCurrentPosition();

    AdCallback getAdCallback();
}
