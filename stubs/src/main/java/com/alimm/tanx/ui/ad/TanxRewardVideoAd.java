package com.alimm.tanx.ui.ad;

import android.app.Activity;
import android.content.Context;

import standin.Placeholder;

/** Stand-in for the Alibaba (Tanx) ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class TanxRewardVideoAd {
    private final String pid;
    private final Listener listener;

    public interface Listener {
        void onLoaded();

        void onError(int code, String msg);

        void onShow();

        void onComplete();

        void onReward();

        void onClose();
    }

    public TanxRewardVideoAd(Context context, String pid, Listener listener) {
        this.pid = pid;
        this.listener = listener;
    }

    public void load() {
        Placeholder.load(pid, listener::onLoaded, listener::onError);
    }

    public void show(Activity activity) {
        Placeholder.play(listener::onShow, listener::onComplete, listener::onReward, listener::onClose);
    }
}
