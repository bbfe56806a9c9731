package com.norvabex.sspsdk.ssp.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvabex.sspsdk.IQyRewardVideoAd;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.component.player.ProgressView;
import com.norvabex.sspsdk.component.player.VideoPlayerView;
import com.norvabex.sspsdk.constant.AdEvent;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.ssp.reward.TrueViewRewardVideoAd;
import com.norvabex.sspsdk.ssp.tracking.AdEventReporter;
import com.norvabex.sspsdk.util.ContextHolder;

import java.util.HashMap;

/**
 * Plays the reward video TrueViewRewardVideoAd shows, in a VideoPlayerView. The reward is granted
 * when the video has played to its end; the close button shows then, or after a playback error.
 */
public class QyTrueViewActivity extends Activity {
    /**
     * Static, so it can be set before the activity exists and stays set after it finishes.
     */
    private static IQyRewardVideoAd.IAdInteractionListener interactionListener;

    private VideoPlayerView player;
    private TextView closeView;
    private AdData adData;
    private boolean shown;
    private boolean finished;

    public static void setInteractionListener(IQyRewardVideoAd.IAdInteractionListener listener) {
        interactionListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextHolder.init(this);
        // The ad comes from TrueViewRewardVideoAd, not the intent. With no current ad the activity
        // closes at once.
        adData = TrueViewRewardVideoAd.getCurrentAdData();
        if (adData == null) {
            finish();
            return;
        }
        // Orientation extra 2 means landscape. Anything else, a missing extra included, means
        // portrait.
        setRequestedOrientation(getIntent().getIntExtra("orientation", 1) == 2
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        FrameLayout root = new FrameLayout(this);
        player = new VideoPlayerView(this);
        player.setProgressListener(new ProgressView(this) {
            @Override
            public void onPlayStateChanged(int state) {
                onState(state);
            }
        });
        root.addView(player, new FrameLayout.LayoutParams(-1, -1));
        closeView = new TextView(this);
        closeView.setText("×");
        closeView.setTextSize(24);
        closeView.setTextColor(Color.WHITE);
        closeView.setPadding(32, 16, 32, 16);
        closeView.setVisibility(View.GONE);
        closeView.setOnClickListener(v -> close());
        root.addView(closeView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);

        player.setAdData(adData, adData.getDuration(), Integer.MAX_VALUE);
    }

    private void onState(int state) {
        // Read once, so every branch below sees the same listener.
        IQyRewardVideoAd.IAdInteractionListener listener = interactionListener;
        // State 3 starts playback each time it arrives.
        if (state == 3) {
            player.play();
        } else if (state == 4 && !shown) {
            shown = true;
            AdEventReporter.report(adData, AdEvent.AD_EVENT_IMPRESSION, null);
            AdEventReporter.report(adData, AdEvent.AD_EVENT_START, null);
            if (listener != null) {
                listener.onAdShow();
            }
        } else if ((state == 11 || state == -1) && !finished) {
            finished = true;
            closeView.setVisibility(View.VISIBLE);
            // An error grants no reward and reports no completion.
            if (state == -1) {
                if (listener != null) {
                    listener.onVideoError(4, "video play error");
                }
                return;
            }
            AdEventReporter.report(adData, AdEvent.AD_EVENT_COMPLETE, null);
            AdEventReporter.report(adData, AdEvent.AD_EVENT_INCENTIVETASK, null);
            if (listener != null) {
                listener.onVideoComplete();
                // The reward map goes out only when there is a listener, after onVideoComplete.
                // Its ids come from the current slot.
                QyAdSlot slot = TrueViewRewardVideoAd.getCurrentAdSlot();
                HashMap<String, Object> reward = new HashMap<>(4);
                reward.put("verifyType", "real");
                reward.put("impressionId", adData.getImpressionId());
                reward.put("videoId", slot.getVideoId());
                reward.put("albumId", slot.getAlbumId());
                listener.onRewardVerify(reward);
            }
        }
    }

    private void close() {
        AdEventReporter.report(adData, AdEvent.AD_EVENT_CLOSE, null);
        if (interactionListener != null) {
            interactionListener.onAdClose();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // The video can't be left before it has played out.
        if (finished) {
            close();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // player stays null when onCreate finished early for lack of an ad.
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a stopped or paused player restarts, so resuming while it plays changes nothing.
        if (player != null && (player.isStopped() || player.isPaused())) {
            player.restart();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }
}
