/*
 * Loads one splash ad against a deadline. load starts a timeout and a request; a successful
 * response renders the first ad through SplashAd on a TaskExecutor thread, and the outcome reaches
 * the listener on the main thread. The done flag lets only the first of timeout, failure or load
 * reach the listener, and later outcomes are dropped. load must be called first, because every
 * path returns early while the listener is null, and fail reads adSlot.
 */
package com.norvabex.sspsdk.ssp.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.executor.TaskExecutor;
import com.norvabex.sspsdk.util.SdkLog;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.ssp.data.AdResponse;
import com.norvabex.sspsdk.ssp.provider.AdRequestCallback;
import com.norvabex.sspsdk.ssp.provider.AdRequester;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 开屏加载管理类.
 */
public final class SplashAdManager implements AdRequestCallback {
    private static final String TAG = "ssp_splash_manager";

    private IQYNative.SplashAdListener listener;

    private Context context;

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Flipped once by compareAndSet in timeoutTask, fail or notifyLoaded; whichever wins delivers
     * the only listener callback.
     */
    private AtomicBoolean done = new AtomicBoolean(false);

    private int timeout = 0;

    private QyAdSlot adSlot;

    /**
     * Posted by load and never removed; if it runs after a load or failure, done is already true
     * and it does nothing.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public final void run() {

            if (listener == null) {
                return;
            }

            if (done.compareAndSet(false, true)) {
                handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        listener.onTimeout();
                    }
                });
            }
        }
    };

    public SplashAdManager(Context context) {
        this.context = context;
    }

    public final void load(QyAdSlot adSlot, @NonNull IQYNative.SplashAdListener listener) {
        this.listener = listener;
        this.adSlot = adSlot;

        // For example, a slot timeout of 800 becomes 1380 ms, while 3000 stays 3000.
        this.timeout = Math.max(adSlot.getTimeOut(), 1380); // 超时时间最少 1380ms
        handler.postDelayed(timeoutTask, this.timeout);

        AdRequester requester = new AdRequester();
        requester.request(adSlot, 0, this);
    }

    @Override
    public final void onSuccess(@NonNull AdResponse response) {
        if (listener == null) {
            return;
        }
        try {
            final List<AdData> ads = response.getAds();
            // A missing or empty ad list fails with code 3, and an exception while reading the
            // response fails with code 2.
            if (ads == null || ads.isEmpty()) {
                fail(3);
                return;
            }

            // Only the first ad is rendered, off the main thread; a render result that arrives
            // after the timeout loses the done race and is discarded.
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public final void run() {
                    renderCreative(SplashAdManager.this, ads.get(0));
                }
            });

        } catch (Exception e) {
            SdkLog.e(TAG, "onSuccess: ", e);
            fail(2);
        }
    }

    @Override
    public final void onError(int code, @NonNull String msg) {
        if (listener != null) {
            fail(code);
        }
    }

    private void fail(int code) {
        if (listener == null) {
            return;
        }

        if (done.compareAndSet(false, true)) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        listener.onError(code, "");
                    } catch (Exception e) {
                        SdkLog.e(TAG, "splash callbackError: ", e);
                    }
                }
            });
            // The pre-request runs only for the outcome that won done, so a failure that comes
            // after a timeout triggers none.
            if (adSlot.isSupportPreRequest() ) {
                AdRequester.preRequest(adSlot, 0);
            }
        }
    }

    private static void renderCreative(SplashAdManager manager, AdData ad) {
        SplashAd splashAd = new SplashAd(manager.context, manager.adSlot);
        splashAd.bindAd(new SplashAd.ResultCallback() {
            @Override
            public final void onResult(SplashAd ad, int code) {
                // Any code other than 1, or a missing container, becomes failure 9 through the
                // same once-only path.
                if (code != 1 || ad.getSplashView() == null) {
                    // 渲染失败, 走兜底失败流程
                    manager.fail(9);
                } else {
                    notifyLoaded(manager, ad);
                }
            }
        });
        // renderAd 内部会判断空字符串
        splashAd.renderAd(ad);
    }

    /**
     * Delivers the loaded ad only if nothing has finished yet, posting the callback to the main
     * thread and logging any exception it throws.
     */
    private static void notifyLoaded(SplashAdManager manager, final SplashAd ad) {
        if (manager.listener == null) {
            return;
        }

        if (manager.done.compareAndSet(false, true)) {
            manager.handler.post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        manager.listener.onSplashAdLoad(ad);
                    } catch (Exception e) {
                        SdkLog.e(TAG, "splash callbackSuccess: ", e);
                    }
                }
            });
        }
    }

}
