package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.Map;

import standin.Placeholder;

/** Stand-in for the Tencent GDT ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;

    public interface RewardVideoADListener {
        void onADLoad();

        void onADShow();

        void onVideoComplete();

        void onReward(Map<String, Object> info);

        void onADClose();

        void onError(AdError error);
    }

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        Placeholder.load(posId, listener::onADLoad, (code, msg) -> listener.onError(new AdError(code, msg)));
    }

    public void showAD(Activity activity) {
        Placeholder.play(listener::onADShow, listener::onVideoComplete,
                () -> listener.onReward(Collections.emptyMap()), listener::onADClose);
    }
}
