package tv.danmaku.ijk.media.player;

import android.view.SurfaceHolder;

import java.io.IOException;

/** Stand-in for ijkplayer (not served): the player's interface, the members the app calls. */
public interface IMediaPlayer {
    void setDisplay(SurfaceHolder sh);

    void setDataSource(String path) throws IOException;

    String getDataSource();

    void prepareAsync();

    void start();

    void stop();

    void pause();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void release();

    void reset();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
