package com.norvabex.sspsdk.ssp.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.constant.ClickArea;
import com.norvabex.sspsdk.executor.TaskExecutor;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.ssp.view.AdInteraction;
import com.norvabex.sspsdk.ssp.view.InteractionCallback;
import com.norvabex.sspsdk.util.ContextHolder;
import com.norvabex.sspsdk.util.SdkLog;

import java.io.InputStream;
import java.net.URL;

/**
 * The splash view: the creative image with a skip/countdown label. init() loads the image on the
 * SDK's background thread and reports the render result on the main thread.
 */
public final class SplashContainer extends FrameLayout {
    private final ImageView imageView;
    private final TextView skipView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InteractionCallback callback;
    private boolean skippable;

    public SplashContainer(Context context) {
        super(context);
        ContextHolder.init(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        skipView = new TextView(context);
        skipView.setTextColor(Color.WHITE);
        // ARGB color: black at alpha 0x66, about 40 percent opaque.
        skipView.setBackgroundColor(0x66000000);
        // Eight density-independent pixels. For example, density 3.0 gives 24px padding, 12px
        // vertical padding and a 72px top margin.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        skipView.setPadding(pad, pad / 2, pad, pad / 2);
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        skipParams.setMargins(pad, pad * 3, pad, pad);
        addView(skipView, skipParams);
        imageView.setOnClickListener(v -> interact(ClickArea.GRAPHIC));
        skipView.setOnClickListener(v -> interact(ClickArea.CLOSE));
    }

    public void init(AdData adData, boolean skippable, QyAdSlot adSlot) {
        this.skippable = skippable;
        final String url = adData.getCreativeUrl();
        // Integer division. For example, 3500 shows 3 at first, and SplashAd's first tick then
        // shows 2.
        final int seconds = adData.getDuration() / 1000;
        TaskExecutor.getInstance().execute(() -> {
            final Bitmap bitmap = load(url);
            mainHandler.post(() -> {
                // The label is set even when the image fails to load.
                updateCountdown(seconds);
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
                if (callback != null) {
                    // Success means only a decoded bitmap. A response that is not an image decodes
                    // to null and reports 0.
                    callback.onRenderResult(bitmap != null ? 1 : 0);
                }
            });
        });
    }

    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }

    public void updateCountdown(int seconds) {
        // Values below zero are shown as 0, so a tick that overshoots to -1 still reads 0.
        int left = Math.max(seconds, 0);
        // A non-skippable ad shows only the seconds. Its label still sends CLOSE, which SplashAd
        // ignores until the countdown ends.
        skipView.setText(skippable ? "跳过 " + left : left + "s");
    }

    private void interact(ClickArea area) {
        if (callback != null) {
            callback.onInteraction(new AdInteraction(area));
        }
    }

    private static Bitmap load(String url) {
        // This runs on the executor thread, because network access is not allowed on the main
        // thread. The stream is closed on every path.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            SdkLog.e("ssp_splash", "creative load failed: " + url, e);
            return null;
        }
    }
}
