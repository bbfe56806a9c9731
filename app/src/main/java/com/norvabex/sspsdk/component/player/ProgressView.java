package com.norvabex.sspsdk.component.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The layer over a playing ad video: it shows the seconds left. Subclass it to follow the
 * player's states. Progress arrives off the main thread and is posted to it.
 */
public class ProgressView extends FrameLayout {
    private final TextView timeView;
    private VideoPlayerView player;

    public ProgressView(Context context) {
        super(context);
        timeView = new TextView(context);
        timeView.setTextColor(Color.WHITE);
        // This is a 12 dp margin in pixels. For example, density 2.0 gives 24 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        params.setMargins(pad, pad, pad, pad);
        addView(timeView, params);
    }

    public void bindPlayer(VideoPlayerView player) {
        this.player = player;
    }

    public void reset() {
        timeView.setText("");
    }

    public void onVideoSizeChanged(int width, int height) {
    }

    public void onPlayStateChanged(int state) {
    }

    /**
     * @param remaining ms the ad may still play, Integer.MAX_VALUE for no limit
     */
    public void onProgressUpdate(int position, int total, int remaining) {
        // This rounds down and never goes below 0. For example, total 15000 and position 6500 give
        // 8500 ms, shown as 8s. remaining is not used here.
        final int seconds = Math.max(total - position, 0) / 1000;
        post(() -> timeView.setText(seconds + "s"));
    }

    public void onRelease() {
        player = null;
    }
}
