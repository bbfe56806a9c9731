/*
 * Plays an ad video inside a black container frame through a PlayerWrapper, drawing it on a
 * TextureView and tracking progress in an integer state field. setAdData or loadAd picks the
 * creative URL (primary first, then backup) with a per-attempt timeout and hands it to the player.
 * Player callbacks move the state, and every change goes through notifyState. notifyState starts
 * or stops a one-second progress executor and forwards the state to the ProgressView overlay on
 * the UI thread. After the real video completes, a positive videoDuration keeps a simulated
 * playback counting seconds. Most methods read adInfo, so loadAd must run before them.
 */
package com.norvabex.sspsdk.component.player;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.norvabex.sspsdk.component.player.view.VideoTextureView;
import com.norvabex.sspsdk.constant.AdEvent;
import com.norvabex.sspsdk.executor.TaskExecutor;
import com.norvabex.sspsdk.util.SdkLog;
import com.norvabex.sspsdk.ssp.callback.AdCallback;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.ssp.tracking.AdEventReporter;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 *         视频控制类
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class VideoPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener, PlayerController {

	// 视频播放
	private PlayerWrapper mediaPlayer;
	/**
	 * Run once a second by progressExecutor; created in notifyState when playback starts and
	 * cancelled in stopProgressTimer.
	 */
	private TimerTask progressTask;
	/**
	 * Held from the first onSurfaceTextureAvailable and re-attached to the view on later ones;
	 * while it is held, onSurfaceTextureDestroyed keeps the view from releasing it.
	 */
	private SurfaceTexture surfaceTexture;
	private Surface surface;
	/**
	 * Single-thread scheduler; stopProgressTimer shuts it down and nulls it, so each start of
	 * playback creates a new one.
	 */
	private ScheduledExecutorService progressExecutor;
	// 信息控制
	private Context context;
	/**
	 * Overlay added above the texture view; receives state, progress, video size and release
	 * notifications.
	 */
	private ProgressView progressListener;
	private VideoTextureView textureView;
	private FrameLayout container;
	// 状态控制
	// 播放状态: -1 错误, 0 空闲, 1 加载中, 2 准备完毕, 3 可播放, 4 播放中, 5 暂停,
	// 6 缓冲中, 7 缓冲暂停, 8 播放结束, 9 模拟播放, 10 模拟暂停, 11 全部结束
	private int state = 0;
	// 31 为全屏
	private int flag = 30;
	/**
	 * Set once openSurface hands a surface to the player; onPrepared advances to 3 only when it is
	 * true.
	 */
	private AtomicBoolean readyFlag = new AtomicBoolean(false);
	private AtomicBoolean completedFlag = new AtomicBoolean(false);
	// 暂停时间、声音等
	private int currentPosition = 0;
	/**
	 * Exposure limit from setAdData; returned by getLength and passed as the total to
	 * onProgressUpdate.
	 */
	private int totalDuration = 0;
	/**
	 * Integer.MAX_VALUE means no limit, in which case the remaining time is reported as
	 * Integer.MAX_VALUE.
	 */
	private int limitMs = 0;
	/**
	 * Declared ad duration; when positive, completion switches to simulated playback until
	 * elapsedMs reaches it.
	 */
	private int videoDuration = 0;
	// 加载、重试
	private int elapsedMs = 0;
	/**
	 * Current creative URL; restart after an error loads it again.
	 */
	private String playUrl;
	private AdCallback adCallback;
	// 广告数据
	private AdData adInfo;
	/**
	 * Count of load attempts started: 0 selects the primary URL, anything else the backup. It also
	 * indexes timeouts.
	 */
	private int urlIndex;
	private int[] timeouts;
	/**
	 * Guards progressTask and progressExecutor, which are touched from player callbacks and from
	 * the executor thread.
	 */
	private final Object timerLock = new Object();
	// 广告播放状态监听
	private PlayerListener playerListener = new PlayerListener() {

		@Override // 准备
		public final void onPrepared() {
			// Moves to 2 unless the user already paused. It reaches 3 here only if a surface is
			// attached; otherwise onSurfaceTextureAvailable makes that step.
			completedFlag.set(true);
			adInfo.getAdId();

			// 播放器准备就绪
			if (state != 5) {
				state = 2;
				notifyState(state);
				// 准备完毕，可以播放
				if (readyFlag.get()) {
					state = 3;
					notifyState(state);
				}
			}
		}

		@Override // 播放结束
		public final void onCompletion() {
			// Reports 8, then 9 or 11. notifyState neither stops nor restarts the timer for 8 and
			// 9, so the ticker started at 4 keeps driving the simulated phase.
			state = 8;
			notifyState(state);
			adInfo.getAdId();
			if (videoDuration > 0) {
				state = 9;
			} else {
				state = 11;
			}
			notifyState(state);
		}

		@Override // 缓冲
		public final void onBufferingUpdate(int buffer) {
			adInfo.getAdId();
		}

		@Override // 播放错误
		public final boolean onError(int what, int extra) {
			SdkLog.error("ssp_player", adInfo.getAdId() + ", onError ——> STATE_ERROR ———— what：" + what
					+ ", extra: " + extra);
			// Errors where what or extra is -38 are ignored with no state change or report. -110
			// is reported as a timeout and everything else as an HTTP error.
			if (what != -38 && extra != -38) {
				// The player is reset first. If canRetry allows it, the next URL loads with no
				// report or state change; otherwise the state becomes -1 and the codes go out as
				// pec and pem.
				AdEvent adEvent = AdEvent.AD_EVENT_FAILURE_HTTP_ERROR;
				if (what == -110) {
					adEvent = AdEvent.AD_EVENT_FAILURE_TIMEOUT;
				}
				if (mediaPlayer != null) {
					mediaPlayer.reset();
				}
				if (mediaPlayer != null && VideoPlayerView.canRetry(VideoPlayerView.this, urlIndex, adEvent)) {
					startLoading();
					return true;
				}
				state = -1;
				Map<String, String> map = new HashMap<>();
				map.put("pec", String.valueOf(what));
				map.put("pem", String.valueOf(extra));
				AdEventReporter.reportEvent(adInfo, adEvent, map);
				notifyState(state);
			}
			// Returning true marks the error as handled by this listener.
			return true;
		}

		@Override // 视频大小发生变化
		public final void onVideoSizeChanged(int width, int height) {
			if (progressListener != null) {
				progressListener.onVideoSizeChanged(width, height);
			}
			// The view resize is posted to the UI thread.
			TaskExecutor.getInstance().runOnUiThread(new Runnable() {
				@Override
				public final void run() {
					if (textureView != null) {
						textureView.setVideoSize(width, height);
					}
				}
			});
			adInfo.getAdId();
		}

		@Override // 播放状态信息
		public final boolean onInfo(int what, int extra) {
			adInfo.getAdId();
			int currentState = state;
			// 3: 开始渲染, 701: 开始缓冲, 702: 缓冲结束
			if (what == 3) {
				// Rendering start is what enters 4 and starts the progress timer.
				state = 4;
				notifyState(state);
				adInfo.getAdId();
			} else if (what == 701) {
				// Buffering that begins while paused or already buffer-paused stays paused (7);
				// otherwise it is 6.
				if (currentState == 5 || currentState == 7) {
					state = 7;
					adInfo.getAdId();
				} else {
					state = 6;
					adInfo.getAdId();
				}
				notifyState(state);
			} else if (what == 702) {
				// Buffering end restores the state buffering interrupted: 6 back to 4, 7 back to
				// 5.
				if (currentState == 6) {
					state = 4;
					notifyState(state);
					adInfo.getAdId();
				}
				if (currentState == 7) {
					state = 5;
					notifyState(state);
					adInfo.getAdId();
				}
			} else if (what == 801) {
				adInfo.getAdId();
			} else {
				adInfo.getAdId();
			}
			return true;
		}
	};

	/**
	 * The byte parameter only separates this overload from the public one. The texture view goes
	 * in at index 0 so the overlay added later by setProgressListener sits above it.
	 */
	private VideoPlayerView(Context context, byte b) {
		super(context, null);

		this.context = context;
		mediaPlayer = new PlayerWrapper(playerListener);

		container = new FrameLayout(this.context);
		this.container.setBackgroundColor(Color.BLACK);
		addView(container, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		if (textureView == null) {
			textureView = new VideoTextureView(this.context);
			textureView.setSurfaceTextureListener(this);
		}
		container.removeView(textureView);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
		this.container.addView(textureView, 0, layoutParams);
	}

	public VideoPlayerView(Context context) {
		this(context, (byte) 0);
	}

	@Override // 开始播放时调用
	public final void play() {
		// Starting and resuming share one path.
		restart();
	}

	@Override // 暂停播放
	public final void pause() {
		if (mediaPlayer == null) {
			return;
		}
		try {
			adInfo.getAdId();
			// Loading, playable and playing pause to 5; buffering pauses to 7. Simulated play (9)
			// becomes 10 without touching the player, and other states are ignored.
			if (state == 4 || state == 1
					|| state == 3) {
				mediaPlayer.pause();
				state = 5;
				notifyState(state);
			} else if (state == 6) {
				mediaPlayer.pause();
				state = 7;
				notifyState(state);
			} else if (state == 9) {
				state = 10;
				notifyState(state);
			}
		} catch (Exception e) {
			adInfo.getAdId();
		}
	}

	@Override // 重新播放
	public final void restart() {
		if (mediaPlayer == null) {
			return;
		}
		try {
			adInfo.getAdId();
			// Each branch starts the player for its state: 5 to 4, 7 to 6, 3 to 4, 10 to 9 with no
			// player call. After an error the surface and data source are set again without a
			// state change. Ended states (8, 11) stop and prepare again so onPrepared restarts the
			// cycle.
			if (state == 1) {
				mediaPlayer.start();
				state = 1;
				notifyState(state);
			} else if (state == 5) {
				mediaPlayer.start();
				state = 4;
				notifyState(state);
			} else if (state == 7) {
				mediaPlayer.start();
				state = 6;
				notifyState(state);
			} else if (state != 8 && state != 11) {
				if (state == -1) {
					mediaPlayer.reset();
					openSurface();
					mediaPlayer.setDataSource(adInfo.getAdId(), playUrl);
				} else if (state == 10) {
					state = 9;
					notifyState(state);
				} else if (state == 3) {
					mediaPlayer.start();
					state = 4;
					notifyState(state);
				} else {
					adInfo.getAdId();
				}
			} else {
				mediaPlayer.stop();
				mediaPlayer.prepareAsync();
			}
		} catch (Exception e) {
		}
	}

	@Override // 释放播放器
	public final void release() {
		// The timer stops first so no tick runs against a released player. Nulling mediaPlayer
		// turns the player-backed methods into no-ops, and onRelease runs even if releasing threw.
		stopProgressTimer();
		flag = 30;
		try {
			if (mediaPlayer != null) {
				mediaPlayer.release();
				mediaPlayer = null;
			}
			if (null != container) {
				container.removeView(textureView);
			}
			if (surface != null) {
				surface.release();
				surface = null;
			}
			if (surfaceTexture != null) {
				surfaceTexture.release();
				surfaceTexture = null;
			}
			state = 0;
		} catch (Throwable th) {
			SdkLog.error("releasePlayer", th);
		}
		if (progressListener != null) {
			progressListener.onRelease();
		}
	}

	@Override // 停止播放
	public final void stop() {
		try {
			// Clears the position and resets the player but leaves the state as it was.
			currentPosition = 0;
			completedFlag.set(false);
			if (mediaPlayer != null) {
				mediaPlayer.reset();
			}
		} catch (Exception e) {
			SdkLog.error("ssp_player", "" + adInfo.getAdId(), e);
		}
	}

	@Override // 跳到指定播放位置
	public final void seekTo(long time) {
		try {
			if (mediaPlayer != null) {
				mediaPlayer.seekTo(time);
			}
		} catch (Exception e) {
			SdkLog.error("ssp_player", "" + adInfo.getAdId(), e);
		}
	}

	@Override
	public final boolean isFullScreen() {
		return flag == 31;
	}

	@Override // 播放器状态为空闲
	public final boolean isIdle() {
		return state == 0;
	}

	@Override // 播放器状态为准备中
	public final boolean isPreparing() {
		return state == 2;
	}

	@Override // 播放器状态为缓冲中
	public final boolean isBuffering() {
		return state == 6;
	}

	@Override // 播放器状态为停止缓冲
	public final boolean isBufferPaused() {
		return state == 7;
	}

	@Override // 播放器状态为已经开始播放
	public final boolean isStarted() {
		return state == 4;
	}

	@Override // 播放器状态为已经停止
	public final boolean isStopped() {
		return state == 5;
	}

	@Override // 播放器状态为已经播放完成
	public final boolean isCompleted() {
		return state == 11;
	}

	@Override // 播放器状态为播放时调用
	public final boolean isPlaying() {
		return state == 9;
	}

	@Override // 播放器状态为暂停播放
	public final boolean isPaused() {
		return state == 10;
	}

	@Override // 获取广告视频播放进度, 单位: 毫秒
	public final int getPlaybackPosition() {
		if (mediaPlayer != null) {
			// elapsedMs only grows during simulated playback, so it is added to the player's own
			// position.
			return elapsedMs + mediaPlayer.getCurrentPosition();
		}
		return 0;
	}

	@Override // 获取广告视频总时长, 单位: 毫秒
	public final int getLength() {
		return this.totalDuration;
	}

	@Override
	public final AdData getAdInfo() {
		return this.adInfo;
	}

	@Override // 获取最大可播放时长，单位: 毫秒
	public final int getLimitMs() {
		return this.limitMs;
	}

	@Override // 设置视频加载时的背景色
	public final void setBackgroundColor(@ColorInt int color) {
		// Colours the container, because it covers this view entirely.
		container.setBackgroundColor(color);
	}

	// 暂停时间,音量监听相关
	// -----------------------------------------------------------------------------------------------
	// 左右声道音量
	@Override
	public final void setVolume(float left, float right) {
		try {
			if (mediaPlayer != null) {
				mediaPlayer.setVolume(left, right);
			}
		} catch (Exception e) {
			SdkLog.error("ssp_player", "" + adInfo.getAdId(), e);
		}
	}

	// 获取暂停的当前时间
	@Override
	public final int getCurrentPosition() {
		return currentPosition;
	}

	@Override
	public final AdCallback getAdCallback() {
		return adCallback;
	}

	// 加载、重试
	// -----------------------------------------------------------------------------------------------
	// 设置从主要广告素材URL和备用的广告素材URL开始播放
	private void startLoading() {
		if (mediaPlayer == null) {
			adInfo.getAdId();
			return;
		}
		// Only the first attempt uses the primary URL and reports loading; later attempts use the
		// backup.
		if (urlIndex == 0) {
			playUrl = adInfo.getCreativeUrl();
			AdEventReporter.reportEvent(adInfo, AdEvent.AD_EVENT_LOADING, null);
		} else {
			playUrl = adInfo.getBackupCreativeUrl();
		}
		// The timeout is timeouts[urlIndex] when present, else 12000. urlIndex increments before
		// loading, so canRetry sees the number of attempts made.
		int timeout = 12000;
		if (timeouts != null && timeouts.length > urlIndex) {
			timeout = timeouts[urlIndex];
		}
		urlIndex++;
		PlayerWrapper.setTimeoutMillis(timeout);
		// Loading is set before the source is handed over: a quick prepare on the player's thread
		// must not be overwritten by it.
		state = 1;
		notifyState(state);
		mediaPlayer.setDataSource(adInfo.getAdId(), playUrl);
	}

	private static boolean canRetry(VideoPlayerView videoPlayerView, int urlIndex, AdEvent adEvent) {
		int[] timeouts = videoPlayerView.timeouts;
		// Retry while a timeout entry exists for the next attempt, or once after the first attempt
		// on an HTTP error. Example: with timeouts null, a first HTTP error gets one retry and a
		// timeout gets none; with {5000, 8000}, urlIndex 1 retries and 2 does not.
		return timeouts != null && timeouts.length > urlIndex ||
				urlIndex == 1 &&
						AdEvent.AD_EVENT_FAILURE_HTTP_ERROR.equals(adEvent);
	}

	// 设置视频容器
	@Override
	public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
		adInfo.getAdId();
		// The first texture is stored and opened; later callbacks put the stored texture back on
		// the view so the same Surface keeps rendering.
		if (this.surfaceTexture == null) {
			this.surfaceTexture = surfaceTexture;
			openSurface();
		} else {
			textureView.setSurfaceTexture(this.surfaceTexture);
		}
		// If preparation finished before the surface existed, it becomes playable now. An error
		// state is sent again so the overlay shows it.
		if (state == 2) {
			state = 3;
			notifyState(state);
		} else if (state == -1) {
			notifyState(state);
		}
	}

	@Override
	public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
	}

	// 释放视频播放容器
	@Override
	public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		// Returns false while a texture is held, so the view does not release it; release() frees
		// it and nulls the field.
		return null == this.surfaceTexture;
	}

	@Override
	public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
	}

	// 打开视频播放容器
	private void openSurface() {
		try {
			// Returns if no texture exists yet; onSurfaceTextureAvailable calls this again later.
			if (surfaceTexture == null) {
				return;
			}
			container.setKeepScreenOn(true);
			if (surface == null) {
				surface = new Surface(surfaceTexture);
			}
			if (mediaPlayer != null) {
				mediaPlayer.setSurface(surface);
				readyFlag.set(true);
			}
		} catch (Exception e) {
			SdkLog.error("ssp_player", playUrl + ", open player error:", e);
		}
	}

	// 关闭进度回调
	private void stopProgressTimer() {
		synchronized (timerLock) {
			adInfo.getAdId();
			if (progressExecutor != null) {
				// shutdownNow leaves the executor unusable, so it is nulled and notifyState builds
				// a fresh one.
				progressExecutor.shutdownNow();
				progressExecutor = null;
			}
			if (progressTask != null) {
				progressTask.cancel();
				progressTask = null;
			}
		}
	}

	public final void setAdCallback(@NonNull AdCallback adCallback) {
		this.adCallback = adCallback;
	}

	public final void setProgressListener(ProgressView progressListener) {
		try {
			// Swaps out any previous overlay, then resets it and binds it to this player before
			// adding it over the video. Failures are swallowed.
			container.removeView(this.progressListener);
			this.progressListener = progressListener;
			this.progressListener.reset();
			this.progressListener.bindPlayer(this);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
			container.addView(this.progressListener, layoutParams);
		} catch (Exception e) {
			adInfo.getAdId();
		}
	}

	// 自动播放解析后的广告
	public final void loadAd(@NonNull AdData adData) {
		try {
			this.adInfo = adData;
			timeouts = adData.getLoadTimeouts();
			// Each ad starts from the primary URL with no simulated time.
			elapsedMs = 0;
			urlIndex = 0;
			startLoading();
		} catch (Exception e) {
			adInfo.getAdId();
		}
	}

	public final void setAdData(@NonNull AdData adData, int exposureLimit, int limitMs) {
		this.totalDuration = exposureLimit;
		this.limitMs = limitMs;
		// videoDuration must be set before loadAd, because completion reads it.
		videoDuration = adData.getDuration();
		loadAd(adData);
	}

	public final void notifyState(int state) {
		adInfo.getAdId();
		// Error and final end stop the timer. Entering 4 replaces any running timer with one
		// ticking every second from no delay, and 5 stops it. Every state still reaches the
		// overlay on the UI thread.
		if (state == -1 || state == 11) {
			stopProgressTimer();
		} else if (state == 4) {
			stopProgressTimer();
			synchronized (timerLock) {
				adInfo.getAdId();
				if (progressTask == null) {
					progressTask = new TimerTask() {
						@Override
						public final void run() {
							updateProgress();
						}
					};
				}
				if (progressExecutor == null) {
					progressExecutor = Executors.newScheduledThreadPool(1);
				}
				progressExecutor.scheduleAtFixedRate(progressTask, 0L, 1L, TimeUnit.SECONDS);
			}
		} else if (state == 5) {
			stopProgressTimer();
		}
		TaskExecutor.getInstance().runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				if (null != progressListener) {
					progressListener.onPlayStateChanged(state);
				}
			}
		});
	}

	/**
	 * 更新当前时长
	 */
	public final void updateProgress() {
		try {
			// Real playback reports the player position. The remaining time is limitMs minus
			// position, e.g. 30000 - 12000 = 18000.
			if (state == 4) {
				int currentPosition = mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
				this.currentPosition = currentPosition;
				progressListener.onProgressUpdate(currentPosition, totalDuration,
						limitMs != Integer.MAX_VALUE ? limitMs - currentPosition : Integer.MAX_VALUE);
			} else if (state == 9) {
				elapsedMs += 1000;
				if (videoDuration > elapsedMs) {
					currentPosition += 1000;
					progressListener.onProgressUpdate(currentPosition, totalDuration,
							limitMs != Integer.MAX_VALUE ? limitMs - currentPosition : Integer.MAX_VALUE);
				} else {
					state = 11;
					notifyState(state);
				}
			}
		} catch (Exception e) {
			adInfo.getAdId();
		}
	}

}
