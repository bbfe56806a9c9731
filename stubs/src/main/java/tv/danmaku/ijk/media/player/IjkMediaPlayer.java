package tv.danmaku.ijk.media.player;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for ijkplayer (not served; its native decoder can't be had): plays through the
 * platform's MediaPlayer, which picks hardware decoding itself, so options are only kept.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    public static final int IJK_LOG_ERROR = 6;
    public static final int OPT_CATEGORY_PLAYER = 4;
    private static int logLevel;

    private final MediaPlayer player = new MediaPlayer();
    private final android.os.Bundle options = new android.os.Bundle();
    private String dataSource;

    /**
     * Only stores the level, which nothing here reads; ijkplayer sets its native log level with
     * it.
     */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, long value) {
        options.putLong(category + ":" + name, value);
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
        player.setDisplay(sh);
    }

    @Override
    public void setDataSource(String path) throws IOException {
        dataSource = path;
        player.setDataSource(path);
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        player.prepareAsync();
    }

    @Override
    public void start() {
        player.start();
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public void release() {
        player.release();
    }

    @Override
    public void reset() {
        player.reset();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        player.setOnPreparedListener(l == null ? null : mp -> l.onPrepared(this));
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {
        player.setOnBufferingUpdateListener(l == null ? null : (mp, percent) -> l.onBufferingUpdate(this, percent));
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        player.setOnSeekCompleteListener(l == null ? null : mp -> l.onSeekComplete(this));
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        player.setOnErrorListener(l == null ? null : (mp, what, extra) -> l.onError(this, what, extra));
    }

    @Override
    public void setOnInfoListener(OnInfoListener l) {
        player.setOnInfoListener(l == null ? null : (mp, what, extra) -> l.onInfo(this, what, extra));
    }
}
