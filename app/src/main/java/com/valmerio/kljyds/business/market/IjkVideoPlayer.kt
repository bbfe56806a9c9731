/*
 * Wraps an IjkMediaPlayer in a FrameLayout that renders into a child SurfaceView. The first
 * setVideoPath call only adds the surface. Its surfaceChanged callback then runs prepare, which
 * builds a fresh player, sets the path and display, and prepares asynchronously. Later
 * setVideoPath calls prepare directly. Events reach the shared PlayerListenerAdapter, and after
 * release every control call is a no-op until prepare runs again.
 */
package com.valmerio.kljyds.business.market

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import java.io.IOException
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * 播放器
 *
 */
class IjkVideoPlayer(
    context: Context,
    attrs: AttributeSet?,
) :
    FrameLayout(context, attrs) {
    fun init(context: Context) {
        this.context = context
        isFocusable = true
    }

    private var surfaceView: SurfaceView? = null
    private var videoPath = ""
    private var context: Context? = null
    private var mMediaPlayer: IMediaPlayer? = null
    private var listener: PlayerListenerAdapter? = null

    /**
     * This init block comes after the field initializers, so the context it stores is not reset to
     * null by the context field's initializer.
     */
    init {
        init(context)
    }

    /**
     * Stops and releases any previous player and creates a new one, so each prepare works on a
     * fresh instance.
     */
    private fun resetPlayer() {
        mMediaPlayer?.apply {
            stop()
            setDisplay(null)
            release()
        }

        IjkMediaPlayer().apply {
            IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_ERROR)
            //硬解码
            setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1)
            mMediaPlayer = this
        }

        // The listener has to be attached again because the player instance is new. Completion
        // events are not registered here.
        mMediaPlayer?.setOnPreparedListener(listener)
        mMediaPlayer?.setOnInfoListener(listener)
        mMediaPlayer?.setOnSeekCompleteListener(listener)
        mMediaPlayer?.setOnBufferingUpdateListener(listener)
        mMediaPlayer?.setOnErrorListener(listener)
    }

    /**
     * Reports false when no player exists, for example before the first prepare or after release.
     */
    val isPlaying: Boolean
        get() = mMediaPlayer?.isPlaying ?: false

    fun prepare() {
        resetPlayer()
        try {
            mMediaPlayer?.dataSource = videoPath //准备播放的资源路径
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The display comes from the SurfaceView's holder. When setVideoPath is first called this
        // view exists, but the surface is only usable once surfaceChanged has fired.
        mMediaPlayer?.setDisplay(surfaceView?.holder)
        mMediaPlayer?.prepareAsync()
    }

    fun pause() {
        mMediaPlayer?.pause()
    }

    /**
     * Both position and duration fall back to 0 when there is no player.
     */
    fun getCurrentPosition(): Long {
        return mMediaPlayer?.currentPosition ?: 0
    }

    fun getDuration(): Long {
        return mMediaPlayer?.duration ?: 0
    }

    fun release() {
        mMediaPlayer?.reset()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

    fun start() {
        mMediaPlayer?.start()
    }

    fun stop() {
        mMediaPlayer?.stop()
    }

    fun setListener(listener: PlayerListenerAdapter?) {
        // Only the prepared callback is attached to the current player. The other callbacks take
        // the new listener at the next resetPlayer.
        this.listener = listener
        mMediaPlayer?.setOnPreparedListener(listener)
    }

    fun setVideoPath(path: String) {
        // An empty path marks the first call. The surface is added and preparation waits for
        // surfaceChanged, while any later path triggers prepare immediately.
        if (TextUtils.equals("", videoPath)) {
            videoPath = path
            addSurfaceView()
        } else {
            videoPath = path
            prepare()
        }
    }

    private fun addSurfaceView() {
        surfaceView = SurfaceView(context).apply {
            holder.addCallback(SurfaceCallback())
        }
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        surfaceView?.layoutParams = layoutParams
        this.addView(surfaceView)
    }

    inner class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
        }

        override fun surfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int,
        ) {
            // Each size or format change of the surface rebuilds and re-prepares the player from
            // scratch.
            prepare()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
        }
    }

    /**
     * No-op implementation of every player callback, so subclasses override only the events they
     * need. onInfo and onError return false.
     */
    open class PlayerListenerAdapter : IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnErrorListener {
        override fun onCompletion(mp: IMediaPlayer?) {
        }

        override fun onPrepared(mp: IMediaPlayer?) {
        }

        override fun onBufferingUpdate(mp: IMediaPlayer?, percent: Int) {
        }

        override fun onSeekComplete(mp: IMediaPlayer?) {
        }

        override fun onInfo(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return false
        }

        override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
            return false
        }
    }
}
