/*
 * Wraps an Android MediaPlayer so that every control call is posted to a dedicated player looper
 * and runs there in call order. Player events are passed on to a PlayerListener through
 * TaskExecutor. setDataSource loads a URI with a User-Agent header, starts asynchronous
 * preparation and arms a buffering timeout on a separate timeout looper. That timeout is cleared
 * by preparation, buffering end, reset, stop or release; if it fires instead, the listener gets
 * error -110 and any later prepared event is dropped. Exceptions in posted calls are logged, and
 * most are reported as error -1.
 */
package com.norvabex.sspsdk.component.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.norvabex.sspsdk.config.SdkConfig;
import com.norvabex.sspsdk.executor.TaskExecutor;
import com.norvabex.sspsdk.thread.LooperProvider;
import com.norvabex.sspsdk.util.ContextHolder;
import com.norvabex.sspsdk.util.SdkLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 视频播放器封装类
 */
public final class PlayerWrapper implements
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener {
    /**
     * What of the single message the timeout handler acts on; arming and cancelling both use it.
     */
    private static final int TIMEOUT_MSG = 110;

    /**
     * Static, so setTimeoutMillis changes the limit for every instance, but only for timers armed
     * after the change.
     */
    private static int timeoutMillis = 20 * 1000;  // 缺省视频播放缓冲超时时间： 20 秒。

    private final Handler playerHandler;
    /**
     * Set by setDataSource on the caller's thread; in this class it is used only to tag log lines.
     */
    private int playerId = 0;  // 起始默认值为 0。
    /**
     * Created by the constructor's posted task and set to null by release. Because a Handler runs
     * posts in FIFO order, creation always runs before any control call posted later.
     */
    private MediaPlayer mediaPlayer = null;
    private PlayerListener listener = null;

    /**
     * Set only by handleTimeout and cleared when a new data source is armed; while it is set,
     * onPrepared does not notify the listener.
     */
    private final AtomicBoolean timedOut = new AtomicBoolean(false);
    private final Handler timeoutHandler = new Handler(LooperProvider.getTimeoutLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == TIMEOUT_MSG) {
                handleTimeout();
            }
        }
    };

    /**
     * The MediaPlayer is not built here but queued on the player looper, so it may still be null
     * when this returns; getCurrentPosition and getDuration return 0 until it exists.
     */
    public PlayerWrapper(PlayerListener listener) {
        this.listener = listener;

        playerHandler = new Handler(LooperProvider.getPlayerLooper());
        playerHandler.post(() -> {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setScreenOnWhilePlaying(true);

            mediaPlayer.setOnPreparedListener(PlayerWrapper.this);
            mediaPlayer.setOnCompletionListener(PlayerWrapper.this);
            mediaPlayer.setOnBufferingUpdateListener(PlayerWrapper.this);
            mediaPlayer.setOnErrorListener(PlayerWrapper.this);
            mediaPlayer.setOnInfoListener(PlayerWrapper.this);
            mediaPlayer.setOnVideoSizeChangedListener(PlayerWrapper.this);
        });
    }

    /**
     * Runs on the caller's thread, so a pending timeout is cleared before the posted player work
     * runs.
     */
    private void cancelTimeout() {
        if (timeoutHandler.hasMessages(TIMEOUT_MSG)) {
            timeoutHandler.removeMessages(TIMEOUT_MSG);
        }
    }

    /**
     * Reads the player directly on the caller's thread instead of posting; a null player or any
     * exception gives 0.
     */
    public final int getCurrentPosition() {
        try {
            if (mediaPlayer != null) {
                return mediaPlayer.getCurrentPosition();
            }
        } catch (Exception e) {
            SdkLog.log("ssp_media", playerId + ", getCurrentPosition: ", e);
        }
        return 0;
    }

    public final int getDuration() {
        try {
            if (mediaPlayer != null) {
                return mediaPlayer.getDuration();
            }
        } catch (Exception e) {
            SdkLog.log("ssp_media", playerId + ", getDuration: ", e);
        }

        return 0;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, final int percent) {
        if (listener != null) {
            // Listener calls go through TaskExecutor rather than being made on the player
            // looper.
            TaskExecutor.getInstance().execute(() -> listener.onBufferingUpdate(percent));
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (listener != null) {
            TaskExecutor.getInstance().execute(() -> listener.onCompletion());
        }
    }

    @Override
    public final boolean onError(MediaPlayer mp, final int what, final int extra) {
        if (listener != null) {
            TaskExecutor.getInstance().execute(() -> listener.onError(what, extra));
        }
        return true;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, final int what, final int extra) {
        if (listener != null) {
            TaskExecutor.getInstance().execute(() -> listener.onInfo(what, extra));
        }

        // Each buffering stall gets a new timeout window, and ending the stall clears it, so only
        // a stall that lasts past timeoutMillis counts as a timeout.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MSG, timeoutMillis);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            timeoutHandler.removeMessages(TIMEOUT_MSG);
        }
        return false;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Once the timeout has fired and error -110 has been sent, a late prepared event is
        // ignored so the listener does not hear of both.
        if (listener != null && !timedOut.get()) {
            timeoutHandler.removeMessages(TIMEOUT_MSG);
            TaskExecutor.getInstance().execute(() -> listener.onPrepared());
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
        if (listener != null) {
            TaskExecutor.getInstance().execute(() -> listener.onVideoSizeChanged(width, height));
        }
    }

    public final void pause() {
        playerHandler.post(() -> {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            } catch (Exception e) {
                SdkLog.log("ssp_media", playerId + ", start: ", e);
                onError(mediaPlayer, -1, 0);
            }
        });
    }

    public final void prepareAsync() {
        playerHandler.post(() -> {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.prepareAsync();
                }
            } catch (Exception e) {
                SdkLog.log("ssp_media", playerId + ", prepareAsync: ", e);
                onError(mediaPlayer, -1, 0);
            }
        });
    }

    public final void reset() {
        cancelTimeout();

        playerHandler.post(() -> {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
            } catch (Exception e) {
                SdkLog.log("ssp_media", playerId + ", reset: ", e);
                onError(mediaPlayer, -1, 0);
            }
        });
    }

    /**
     * On API 26 and above SEEK_CLOSEST seeks to the exact frame rather than a sync frame; older
     * versions take an int, so the long is narrowed there.
     */
    public final void seekTo(long milliseconds) {
        playerHandler.post(() -> {
            try {
                if (mediaPlayer != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        mediaPlayer.seekTo(milliseconds, MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo((int) milliseconds);
                    }
                }
            } catch (Exception e) {
                SdkLog.log("ssp_media", playerId + ", start: ", e);
                onError(mediaPlayer, -1, 0);
            }
        });
    }

    /**
     * playerId is set at once, but loading happens later on the player looper. A null player or
     * any exception is reported as error -1.
     */
    public final void setDataSource(final int id, @NonNull final String data) {
        playerId = id;

        SdkLog.log("ssp_player", playerId + ", data: " + data);

        playerHandler.post(() -> {
            try {
                if (mediaPlayer != null) {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("User-Agent",
                            SdkConfig.getInstance().getUserAgent() + ";QYPlayer/Android/" + SdkConfig.getInstance().getVersion());

                    mediaPlayer.setDataSource(
                            ContextHolder.getContext(),
                            Uri.parse(data),
                            headers);

                    // Preparation starts right after the source is set, so preparedness is
                    // signalled by onPrepared.
                    mediaPlayer.prepareAsync();

                    // The flag is cleared and any earlier pending timeout is removed before
                    // arming, so one timer covers this source and an earlier timeout cannot block
                    // its onPrepared.
                    timedOut.set(false);
                    timeoutHandler.removeMessages(TIMEOUT_MSG);
                    timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MSG, timeoutMillis);
                } else {
                    onError(mediaPlayer, -1, 0);
                }
            } catch (Exception e) {
                SdkLog.log("ssp_media", playerId + ", setDataSource: ", e);
                onError(mediaPlayer, -1, 0);
            }
        });
    }

    public final void setSurface(final Surface surface) {
        playerHandler.post(() -> {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            } catch (Exception e) {
                SdkLog.log("ssp_media", playerId + ", start: ", e);
            }
        });
    }

    /**
     * The left argument acts as the master level, clamped to [0, 1], and the right argument acts
     * as a balance, clamped to [-1, 1].
     */
    public final void setVolume(final float leftVolume, final float rightVolume) {
        playerHandler.post(() -> {
            try {
                final float left = clampVolume(leftVolume, 0);   // 归一化左声道音量大小。
                final float right = clampVolume(rightVolume, -1);  // 归一化右声道相对于左声道的音量偏移值。

                // 按照右声道的偏移值重新计算两个声道的实际音量大小。如果右声道音量偏移值为正，则降低左声道音量；
                // 如果右声道音量偏移值为负，则降低右声道音量。
                float newLeft = left;                   // 新左声道音量值
                float newRight = left;                  // 新右声道音量值
                // Example: left 0.8 with right 0.25 gives newLeft 0.8 × 0.75 = 0.6 and newRight
                // 0.8; right -0.5 gives newLeft 0.8 and newRight 0.4; right 0 leaves both at 0.8.
                if (right > 0) {
                    newLeft = left * (1 - right);       // 新左声道音量值 = 左声道当前设定音量值 × （1 − 右声道当前归一化音量偏移值）。
                } else if (right < 0) {
                    newRight = left * (1 + right);      // 新右声道音量值 = 左声道当前设定音量值 × （1 + 右声道当前归一化音量偏移值）。
                }

                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(newLeft, newRight);
                }
            } catch (Exception e) {
                SdkLog.log("ssp_media", playerId + ", start: ", e);
                onError(mediaPlayer, -1, 0);
            }
        });
    }

    public final void start() {
        playerHandler.post(() -> {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                SdkLog.log("ssp_media", playerId + ", start: ", e);
                onError(mediaPlayer, -1, 0);
            }
        });
    }

    public final void stop() {
        cancelTimeout();

        playerHandler.post(() -> {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                SdkLog.log("ssp_media", playerId + ", stop: ", e);
            }
        });
    }

    /**
     * The timeout is cancelled first, then the posted task releases the player.
     */
    public final void release() {
        cancelTimeout();

        playerHandler.post(() -> {
            try {
                mediaPlayer.setSurface(null);
                mediaPlayer.release();
            } catch (Exception e) {
                SdkLog.log("ssp_media", playerId + ", release: ", e);
            }

            // Set to null even when release threw, so later posted calls that check for null skip
            // the player.
            mediaPlayer = null;
        });
    }

    /**
     * Returns defaultVolume for anything below it and caps the result at 1; for example
     * clampVolume(-0.3, 0) gives 0 and clampVolume(1.5, -1) gives 1.
     */
    public static float clampVolume(float volume, float defaultVolume) {
        if (volume < defaultVolume) {
            return defaultVolume;
        }
        return Math.min(volume, 1);
    }

    private void handleTimeout() {
        // The flag is set before the error is sent, so an onPrepared that arrives afterwards is
        // already blocked.
        timedOut.set(true);

        // 向 listener 发送播放缓冲超时消息， error code 为： -110。
        onError(mediaPlayer, -110, 0);
    }

    /**
     * Zero or negative values are ignored and the previous limit, 20 seconds by default, is kept.
     */
    public static void setTimeoutMillis(int timeout) {
        if (timeout > 0) {
            timeoutMillis = timeout;
        }
    }
}
