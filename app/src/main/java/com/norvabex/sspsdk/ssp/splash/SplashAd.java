/*
 * Presents one splash ad. renderAd builds a SplashContainer from AdData. When the container
 * reports a successful render, an ImpressionView attached to it drives a main-thread countdown,
 * impression reporting and the listener callbacks. The render outcome goes to the bound
 * ResultCallback, so bindAd must be called before renderAd. mImpressionStatus moves between ready,
 * start and end: visibility changes start or pause the countdown, while a skip, a handled click or
 * the timer running out ends it and clears pending ticks. mCountDownTime is shared by the tick
 * handler, the close check and the number the container displays.
 */
package com.norvabex.sspsdk.ssp.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvabex.sspsdk.IQySplash;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.stats.StatsManager;
import com.norvabex.sspsdk.constant.AdEvent;
import com.norvabex.sspsdk.constant.ClickArea;
import com.norvabex.sspsdk.constant.ExtraKey;
import com.norvabex.sspsdk.util.ContextHolder;
import com.norvabex.sspsdk.util.ErrorMessages;
import com.norvabex.sspsdk.util.SdkLog;
import com.norvabex.sspsdk.util.StringUtils;
import com.norvabex.sspsdk.ssp.click.ClickHandler;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.ssp.tracking.AdEventReporter;
import com.norvabex.sspsdk.ssp.view.AdInteraction;
import com.norvabex.sspsdk.ssp.view.ImpressionInfo;
import com.norvabex.sspsdk.ssp.view.ImpressionView;
import com.norvabex.sspsdk.ssp.view.InteractionCallback;
import com.norvabex.sspsdk.ssp.provider.AdRequester;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SplashAd implements IQySplash, InteractionCallback {
    // count down timer.
    private int mCountDownTime = 5 * 1000;

    // open when visible
    private AtomicBoolean mIsVisible = new AtomicBoolean(false);

    // 控制开屏曝光到消失的统计.
    private static final int TYPE_IMP_READY = 0;
    /**
     * Start means ticks are running. End is final, because no path here ever sets the status back
     * to ready after it.
     */
    private static final int TYPE_TIME_START = 1;
    private static final int TYPE_TIME_END = -1;

    // 0. ready 1. start -1. end
    private AtomicInteger mImpressionStatus = new AtomicInteger(TYPE_IMP_READY);

    /**
     * Null until renderAd accepts a creative; getAdExtra and every event report read it.
     */
    private AdData mAdData = null;

    private SplashContainer mSplashContainer = null;

    private IAdInteractionListener mIAdInteractionListener;
    private QyAdSlot mAdSlot = null;

    /**
     * Taken from the ad JSON key isSkippable and defaults to true; when false, the close area
     * works only after the countdown reaches zero or below.
     */
    private boolean skippable = true;

    private Context mCtx;
    /**
     * Receives every render outcome; it is set by bindAd, and onRenderResult skips it while it is
     * null.
     */
    private ResultCallback manager;

    public SplashAd(Context context, @Nullable QyAdSlot adSlot) {
        mCtx = context;
        mAdSlot = adSlot;
    }

    @NonNull
    @Override
    public Map<String, String> getAdExtra() {
        // Reads mAdData, so this works only after renderAd has accepted a creative.
        return mAdData.getAdExtra();
    }

    @Override
    public View getSplashView() {
        // Null until renderAd builds the container, and still null if the creative URL was empty.
        return mSplashContainer;
    }

    @Override
    public void setSplashInteractionListener(@NonNull IAdInteractionListener listener) {
        mIAdInteractionListener = listener;
    }

    public void bindAd(ResultCallback manager) {
        this.manager = manager;
    }

    /**
     * An empty creative URL reports render failure 0 at once and leaves every field unset.
     * Otherwise the ad's duration replaces the 5000 ms default, and the container is initialised
     * with the skip flag and the slot.
     */
    public void renderAd(AdData adData) {
        if (StringUtils.isEmpty(adData.getCreativeUrl())) {
            SdkLog.e("ssp_splash", "creative url is empty.");
            onRenderResult(0);
            return;
        }

        mAdData = adData;
        mCountDownTime = mAdData.getDuration();

        // Auto-download is enabled only when a slot exists and allows it in the landing page.
        mAdData.setAutoDownload(mAdSlot != null && mAdSlot.isAutoDownloadInLandingPage());

        mSplashContainer = new SplashContainer(mCtx);

        skippable = adData.getJsonData().optBoolean("isSkippable", true);
        mSplashContainer.init(mAdData, skippable, mAdSlot);
        // Registering this object routes the container's clicks and render results back to
        // onInteraction and onRenderResult.
        mSplashContainer.setInteractionCallback(this);
    }

    public interface ResultCallback {
        /**
         * 0. 失败 1. 成功
         */
        public void onResult(SplashAd ad, int code);
    }

    @Override
    public void onInteraction(AdInteraction interaction) {
        ClickArea area = interaction.getClickArea();
        // A close tap is honoured only when the ad is skippable or the countdown has run out. It
        // then ends the countdown, so no later tick fires onAdTimeOver, and only then is the click
        // reported; otherwise the tap is ignored without a report.
        if (ClickArea.CLOSE.equals(area)) {
            if (skippable || mCountDownTime <= 0) {
                mImpressionStatus.set(TYPE_TIME_END);
                mHandler.removeCallbacksAndMessages(null);
                if (mIAdInteractionListener != null) {
                    mIAdInteractionListener.onAdSkip();
                }
                AdEventReporter.report(mAdData, AdEvent.AD_EVENT_CLICK, ErrorMessages.buildClickExtras(interaction, mSplashContainer));
            }
            return;
        }

        AdEventReporter.report(mAdData, AdEvent.AD_EVENT_CLICK, ErrorMessages.buildClickExtras(interaction, mSplashContainer));
        // A result of -1 means nothing was handled, so the countdown keeps running and onAdClick
        // does not fire; the click event has already been reported either way.
        int clickResult = ClickHandler.handleClick(mCtx, mAdData, interaction);
        if (clickResult != -1) {
            if (clickResult == 4) {
                // 上报deeplink事件
                AdEventReporter.report(mAdData, AdEvent.AD_EVENT_DEEPLINK, null);
            }

            // Any handled click stops the countdown for good, since the visibility observer only
            // acts from ready or start.
            mImpressionStatus.set(TYPE_TIME_END);
            mHandler.removeCallbacksAndMessages(null);

            if (mIAdInteractionListener != null) {
                mIAdInteractionListener.onAdClick();
            }
        }
    }

    @Override
    public void onRenderResult(int code) {
        // Only a result of 1 attaches the impression observer; the bound callback is told of every
        // result, including 0.
        if (1 == code) {
            ImpressionInfo info = new ImpressionInfo.Builder().setContainer(mSplashContainer).build();

            final ImpressionView impressionView = new ImpressionView(mCtx, info);
            mSplashContainer.addView(impressionView);
            impressionView.setObserver(new ImpressionView.Observer() {
                @Override
                public void onReady() {
                }

                @Override
                public void onVisibilityChanged(boolean visible) {
                    if (visible) {
                        // 可见时 开始控制
                        if (mImpressionStatus.get() == TYPE_IMP_READY) {
                            mImpressionStatus.set(TYPE_TIME_START);
                            mHandler.sendEmptyMessage(1);
                        }
                    } else {
                        // gone.
                        // Hiding during the countdown returns to READY and drops pending ticks, so
                        // the countdown pauses and resumes from what is left on the next visible.
                        if (mImpressionStatus.get() == TYPE_TIME_START) {
                            mImpressionStatus.set(TYPE_IMP_READY);
                            mHandler.removeCallbacksAndMessages(null);
                        }
                    }
                }

                @Override
                public void onDismissed() {
                    // Drops pending ticks without changing the status, then empties the container.
                    mHandler.removeCallbacksAndMessages(null);
                    mSplashContainer.removeAllViews();
                }

                @Override
                public void onImpression(ImpressionInfo info) {
                    // Ticks only subtract time once this flag is set, so ticks started by a
                    // visibility change before the impression just reschedule themselves.
                    mIsVisible.set(true);
                    // Prevents a second tick chain when the visibility callback has already
                    // started one.
                    if (mImpressionStatus.get() == TYPE_IMP_READY) {
                        mImpressionStatus.set(TYPE_TIME_START);
                        mHandler.sendEmptyMessage(1);
                    }

                    Map<ExtraKey, Object> extras = new HashMap<ExtraKey, Object>(1);
                    extras.put(ExtraKey.KEY_VIEW_COORDINATE, info.getViewCoordinate());
                    extras.put(ExtraKey.KEY_AD_VIEW_RECT, info.getAdViewRect());
                    extras.put(ExtraKey.KEY_TOKEN_VIEW_COORDINATE, ErrorMessages.getCoordinate(mSplashContainer));
                    // Time elapsed between the info's shown time and this report.
                    extras.put(ExtraKey.KEY_IMPRESSION_INTERVAL_TIME, ErrorMessages.currentTime() - info.getShownTime());

                    AdEventReporter.report(mAdData, AdEvent.AD_EVENT_IMPRESSION, extras);
                    StatsManager.getInstance(ContextHolder.getContext()).record("csalio", String.valueOf(mAdData.getSequence()));

                    // 曝光后回调.
                    if (mIAdInteractionListener != null) {
                        mIAdInteractionListener.onAdShow();
                    }

                    // The pre-request for the next load happens only after an impression, and only
                    // if the slot supports it.
                    if (mAdSlot != null && mAdSlot.isSupportPreRequest()) {
                        AdRequester.preRequest(mAdSlot, 0);
                    }
                }
            });
            impressionView.start();
        }
        if (manager != null) {
            manager.onResult(this, code);
        }
    }

    /**
     * Each message is one tick, and the first is sent with no delay. A 3000 ms duration therefore
     * shows 2, 1, 0 and calls onAdTimeOver on the third tick. With 2500 ms, integer division shows
     * 1, 0, 0 before ending, because -500 / 1000 is 0.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (mIsVisible.get() && mSplashContainer != null) {
                mCountDownTime = mCountDownTime - 1000;
                mSplashContainer.updateCountdown(mCountDownTime / 1000);
            }

            // 倒计时结束时, mCountDownTime 值 <= 0
            if (mCountDownTime > 0) {
                // Removing queued ticks first keeps exactly one tick pending, even if a visibility
                // change has already sent one.
                removeMessages(1);
                sendEmptyMessageDelayed(1, 1000);
            } else {
                // 计数结束.
                mImpressionStatus.set(TYPE_TIME_END);
                // Setting end and clearing the queue makes this the only onAdTimeOver call, since
                // later visibility changes act only from ready or start.
                mHandler.removeCallbacksAndMessages(null);
                // 此时可以通知消失了.
                if (mIAdInteractionListener != null) {
                    mIAdInteractionListener.onAdTimeOver();
                }
            }
        }
    };

}
