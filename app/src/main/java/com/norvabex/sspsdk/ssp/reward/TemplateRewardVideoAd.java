/*
 * Wraps a third-party template reward video behind IQyRewardVideoAd. The constructor picks a
 * QiClient by the ad's network type, builds a slot for one ad and starts loading it. A successful
 * load stores the first QiAd, attaches the shared callback listener and hands this object to the
 * load listener; every failure reports error 12 together with a load snapshot. After that,
 * showRewardVideoAd displays the stored QiAd, and the callbacks relay show, click, close, skip,
 * completion, error, download and reward events to the event reporter, the feedback logger and the
 * caller's interaction listener. Three atomic flags tie reward handling to a prior impression and
 * let each reward delivery happen at most once.
 */
package com.norvabex.sspsdk.ssp.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyRewardVideoAd;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.constant.AdEvent;
import com.norvabex.sspsdk.constant.ClickArea;
import com.norvabex.sspsdk.constant.ExtraKey;
import com.norvabex.sspsdk.util.ErrorMessages;
import com.norvabex.sspsdk.util.SdkLog;
import com.norvabex.sspsdk.feedback.FeedbackLogger;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.ssp.tracking.AdEventReporter;
import com.norvabex.sspsdk.ssp.tracking.AdLoadTracker;
import com.norvabex.sspsdk.ssp.tracking.TrackingKey;
import com.norvabex.unionsdk.QiAd;
import com.norvabex.unionsdk.QiClient;
import com.norvabex.unionsdk.QiClientFactory;
import com.norvabex.unionsdk.QiSlot;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 模板激励视频。
 */
public final class TemplateRewardVideoAd implements IQyRewardVideoAd {
    private final QyAdSlot adSlot;
    private final AdData adData;

    /**
     * Set by setRewardVideoAdInteractionListener and may stay null, so each callback checks it
     * before use.
     */
    private IAdInteractionListener interactionListener;

    /**
     * Set in onAdShow; onRewardVerify drops any reward that arrives before it is set.
     */
    private final AtomicBoolean impressed = new AtomicBoolean(false);
    /**
     * Lets the early "pre" reward through at most once, even if the network repeats the callback.
     */
    private final AtomicBoolean rewardVerified = new AtomicBoolean(false);
    /**
     * Guards the final reward delivery in onRewardVerify so it happens at most once; no close
     * callback reads it.
     */
    private final AtomicBoolean closeReported = new AtomicBoolean(false);

    /**
     * Null until a load succeeds and again after destroy; isValid and showRewardVideoAd depend on
     * it.
     */
    private QiAd qiAd;
    /**
     * One listener is attached to the loaded ad, and each callback reads adData and
     * interactionListener from the enclosing object at the moment it fires.
     */
    private final QiAd.InteractionListener qiInteractionListener = new QiAd.InteractionListener() {
        @Override
        public final void onAdClick() {
            if (adData != null) {
                Map<ExtraKey, Object> extra = new HashMap<>(1);
                // Every click from the template is reported with click area GRAPHIC.
                extra.put(ExtraKey.KEY_CLICK_AREA, ClickArea.GRAPHIC);
                AdEventReporter.getInstance().report(adData, AdEvent.AD_EVENT_CLICK, extra);
            }
            if (interactionListener != null) {
                interactionListener.onAdClick();
            }
        }

        @Override
        public final void onAdShow() {
            if (adData != null) {
                impressed.set(true);
                // A show reports both impression and start, back to back.
                AdEventReporter.getInstance().report(adData, AdEvent.AD_EVENT_IMPRESSION, null);
                AdEventReporter.getInstance().report(adData, AdEvent.AD_EVENT_START, null);
            }
            FeedbackLogger.getInstance().trace(adData.getAdId(), "onAdShow()");
            if (interactionListener != null) {
                interactionListener.onAdShow();
            }
        }

        @Override
        public final void onAdClose() {
            FeedbackLogger.getInstance().trace(adData.getAdId(), "onAdClose()");
            if (interactionListener != null) {
                interactionListener.onAdClose();
            }
            // The listener is notified before the close event goes to the feedback logger.
            FeedbackLogger.getInstance().reportEvent(adData, AdEvent.AD_EVENT_CLOSE);
        }

        @Override
        public final void onRewardVerify(boolean rewardValid, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            // A reward before any impression is only traced. Neither reward delivery runs, and the
            // load tracker and feedback event below are skipped.
            if (adData == null || !impressed.get()) {
                FeedbackLogger.getInstance().trace(adData.getAdId(), "onRewardVerify() err", impressed.get());
                return;
            }

            // Only verify mode 1 sends the early "pre" reward, with the incentive-task tracking
            // info as checkInfo; the incentive-task event is reported even when no listener is
            // set.
            if (adData.getRewardVerifyMode() == 1 && rewardVerified.compareAndSet(false, true)) {
                AdEventReporter.getInstance().report(adData, AdEvent.AD_EVENT_INCENTIVETASK, null);
                if (interactionListener != null) {
                    final HashMap<String, Object> reward = new HashMap<>(2);
                    reward.put("verifyType", "pre");
                    Object verify = adData.getTrackingInfo(TrackingKey.TRACKING_INCENTIVETASK);
                    reward.put("checkInfo", verify);
                    FeedbackLogger.getInstance().trace(adData.getAdId(), "onRewardVerify() pre", verify);
                    interactionListener.onRewardVerify(reward);
                }
            }

            // With no listener the flag is not consumed, so a later callback, after a listener is
            // set, can still deliver the final reward.
            if (interactionListener != null
                    && closeReported.compareAndSet(false, true)) {
                // In mode 1 the final "real" reward is posted to the main thread after
                // getRewardVerifyDelay milliseconds. Other modes deliver a null reward at once on
                // the calling thread.
                if (adData.getRewardVerifyMode() == 1) {
                    int delay = adData.getRewardVerifyDelay();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            if (adData == null) {
                                return;
                            }
                            HashMap<String, Object> reward = new HashMap<>(4);
                            reward.put("verifyType", "real");
                            reward.put("impressionId", adData.getImpressionId());
                            reward.put("videoId", adSlot.getVideoId());
                            reward.put("albumId", adSlot.getAlbumId());
                            SdkLog.log("ssp_reward", "onRewardVerify");
                            FeedbackLogger.getInstance().trace(adData.getAdId(), "onRewardVerify()");
                            // Re-checked because the listener can be replaced or cleared during
                            // the delay; the one current when the runnable runs receives the
                            // reward.
                            if (interactionListener != null) {
                                interactionListener.onRewardVerify(reward);
                            }
                        }
                    }, delay);
                } else {
                    FeedbackLogger.getInstance().trace(adData.getAdId(), "onRewardVerify()");
                    interactionListener.onRewardVerify(null);
                }
            }
            // Runs on every reward callback that passes the impression check, including repeats
            // that skip both deliveries.
            AdLoadTracker.getInstance().onRewardVerified();
            FeedbackLogger.getInstance().reportEvent(adData, AdEvent.AD_EVENT_INCENTIVETASK);
        }

        @Override
        public final void onVideoError(int errorCode, String errorMsg) {
            FeedbackLogger.getInstance().trace(adData.getAdId(), "onVideoError()", errorCode, errorMsg);
            if (interactionListener != null) {
                // The listener always gets code 13, with the network's own code and message
                // formatted into the text.
                interactionListener.onVideoError(13,
                        ErrorMessages.format(adData.getAdnType(), errorCode, errorMsg));
            }
            FeedbackLogger.getInstance().reportEvent(adData, AdEvent.AD_EVENT_FAILURE_HTTP_ERROR, "code:" + errorCode + ";msg:" + errorMsg);
        }

        @Override
        public final void onVideoComplete() {
            if (adData != null) {
                AdEventReporter.getInstance().report(adData, AdEvent.AD_EVENT_COMPLETE, null);
            }
            FeedbackLogger.getInstance().trace(adData.getAdId(), "onVideoComplete()");
            if (interactionListener != null) {
                interactionListener.onVideoComplete();
            }
        }

        @Override
        public final void onSkippedVideo() {
            // A skip reaches the listener as onAdClose, but the feedback logger records it as a
            // skip event.
            FeedbackLogger.getInstance().trace(adData.getAdId(), "onAdClose()");
            if (interactionListener != null) {
                interactionListener.onAdClose();
            }
            FeedbackLogger.getInstance().reportEvent(adData, AdEvent.AD_EVENT_SKIP);
        }

        @Override
        public final void onDownloadStatusChanged(int event, int progress) {
            // Event 0 is ignored, and 7 and 5 map to the installed and downloaded events. Any
            // other value is reported as a generic download event carrying its status and
            // progress.
            if (event == 0) {
                //do nothing
            } else if (event == 7) {
                FeedbackLogger.getInstance().reportEvent(adData, AdEvent.AD_EVENT_INSTALLED);
            } else if (event == 5) {
                FeedbackLogger.getInstance().reportEvent(adData, AdEvent.AD_EVENT_DOWNLOADED);
            } else {
                FeedbackLogger.getInstance().reportEvent(adData, AdEvent.AD_EVENT_DOWNLOAD, "status:" + event + ";progress:" + progress);
            }
        }
    };

    public TemplateRewardVideoAd(Context context, QyAdSlot adSlot, final AdData adData, final IQYNative.RewardVideoAdListener listener) {
        final String errorMsg;
        this.adSlot = adSlot;
        this.adData = adData;

        // Every outcome below reports the time since this point in its load snapshot.
        final long startedAt = System.currentTimeMillis();
        final QiClient qiClient;
        // If the factory throws, construction ends after error 12 with internal code -999; qiAd
        // stays null, so isValid returns false.
        try {
            qiClient = QiClientFactory.getQiClient(adData.getAdnType(), context);
        } catch (Throwable th) {
            errorMsg = "adn type not support!";
            listener.onError(12, ErrorMessages.format(adData.getAdnType(), -999, errorMsg));

            AdLoadTracker.getInstance().loadSnapshot(adData, System.currentTimeMillis() - startedAt, errorMsg, -999, false);
            return;
        }

        int videoOrientation = adSlot.getVideoAdOrientation();
        // A slot orientation of 1 is passed through, and any other value, including 0, becomes 2.
        int orientation = (videoOrientation == 1) ? 1 : 2;
        // Requests exactly one ad of type 4, using the network's code id and token.
        QiSlot slot = new QiSlot.Builder()
                .codeId(adData.getAdnCodeId())
                .count(1)
                .adType(4)
                .orientation(orientation).token(adData.getAdnToken()).build();

        slot.setMute(adSlot.isMute());

        qiClient.loadTemplateAd(slot, new QiClient.AdListener() {
            @Override
            public final void onAdLoad(List<QiAd> list) {
                // A null or empty list is a no-fill. It is reported as a load error (12), with code 3
                // for no ad.
                if (list != null && list.size() > 0) {
                    // Only the first ad is used, and any extra ones are ignored.
                    qiAd = list.get(0);
                    // The callback listener is attached before the caller is told, so a show
                    // started from onRewardVideoAdLoad is already relayed.
                    qiAd.setInteractionListener(qiInteractionListener);
                    listener.onRewardVideoAdLoad(TemplateRewardVideoAd.this);

                    AdLoadTracker.getInstance().loadSnapshot(adData, System.currentTimeMillis() - startedAt, "", 0, true);
                } else {
                    listener.onError(12, ErrorMessages.format(adData.getAdnType(), 3, "no ad"));

                    AdLoadTracker.getInstance().loadSnapshot(adData, System.currentTimeMillis() - startedAt, "no ad", 3, false);
                }
            }

            @Override
            public final void onError(int errorCode, String errorMsg) {
                // The caller gets the formatted message, while the snapshot keeps the network's
                // raw message and code.
                String message = ErrorMessages.format(adData.getAdnType(), errorCode, errorMsg);
                SdkLog.log("ssp_reward", "loadTemplateAd(): error, adId:" + adData.getAdId() + ";" + message);
                listener.onError(12, message);

                AdLoadTracker.getInstance().loadSnapshot(adData, System.currentTimeMillis() - startedAt, errorMsg, errorCode, false);
            }
        });
    }

    @Override
    public final int getAdId() {
        return adData.getAdId();
    }

    @Override
    public final Map<String, String> getAdExtra() {
        FeedbackLogger.getInstance().trace(adData.getAdId(), "getAdExtra():", adData.getAdExtra());
        return adData.getAdExtra();
    }

    @Override
    public final boolean isValid() {
        // False before a load succeeds and after destroy.
        return qiAd != null && qiAd.isValid();
    }

    @Override
    public final boolean showRewardVideoAd(Activity activity) {
        // If show throws, including when no ad has loaded yet, the error is logged and false is
        // returned.
        try {
            qiAd.show(activity);
            return true;
        } catch (Exception err) {
            SdkLog.logError("showRewardVideoAd(): ", err);
        }
        return false;
    }

    @Override
    public final void destroy() {
        if (qiAd != null) {
            qiAd.destroy();
            // After this, isValid is false and showRewardVideoAd returns false.
            qiAd = null;
        }
    }

    @Override
    public final void setRewardVideoAdInteractionListener(IAdInteractionListener adInteractionListener) {
        // Callbacks read this field when they fire, so it can be set before or after the ad is
        // shown.
        interactionListener = adInteractionListener;
    }
}
