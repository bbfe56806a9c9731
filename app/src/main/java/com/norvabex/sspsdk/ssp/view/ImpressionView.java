package com.norvabex.sspsdk.ssp.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.norvabex.sspsdk.util.ErrorMessages;

/**
 * An invisible view, put into an ad view, that watches it: once started it checks every 200 ms
 * whether the ad view is on screen, tells each change, the first sight as the impression, and the
 * ad view leaving the window as dismissal.
 */
public final class ImpressionView extends View {
    private static final long CHECK_MS = 200;

    private final ImpressionInfo info;
    /**
     * Runs on the main looper, so every check reads the view on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable check = this::check;
    private Observer observer;
    private boolean visible;
    private boolean impressed;
    private boolean dismissed;

    public ImpressionView(Context context, ImpressionInfo info) {
        super(context);
        this.info = info;
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    /**
     * onReady fires before the first check. Each call starts another self-reposting chain of
     * checks, so call it once.
     */
    public void start() {
        if (observer != null) {
            observer.onReady();
        }
        handler.post(check);
    }

    private void check() {
        // Without a container, this view's own visibility is watched.
        View view = info.container != null ? info.container : this;
        Rect rect = new Rect();
        boolean now = view.isShown() && view.getGlobalVisibleRect(rect);
        if (now != visible) {
            visible = now;
            // Set only on the first sight, and kept when the view later hides.
            if (now && info.shownTime == 0) {
                info.shownTime = ErrorMessages.currentTime();
            }
            if (observer != null) {
                observer.onVisibilityChanged(now);
            }
            // The impression fires once: coordinate and rect are taken at the first time the view
            // is visible.
            if (now && !impressed) {
                impressed = true;
                info.viewCoordinate = ErrorMessages.getCoordinate(view);
                info.adViewRect = rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom;
                if (observer != null) {
                    observer.onImpression(info);
                }
            }
        }
        // Once the view is detached, polling stops for good: dismissed is never reset, so a
        // reattach does not restart it.
        if (!dismissed) {
            handler.postDelayed(check, CHECK_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dismissed = true;
        handler.removeCallbacks(check);
        if (observer != null) {
            observer.onDismissed();
        }
    }

    public interface Observer {
        void onReady();

        void onVisibilityChanged(boolean visible);

        void onDismissed();

        void onImpression(ImpressionInfo info);
    }
}
