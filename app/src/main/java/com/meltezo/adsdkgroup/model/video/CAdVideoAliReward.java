package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.alimm.tanx.ui.ad.TanxRewardVideoAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/** An Alibaba (Tanx) reward video. */
public class CAdVideoAliReward extends CAdVideoData implements TanxRewardVideoAd.Listener {
    private final TanxRewardVideoAd ad;

    public CAdVideoAliReward(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        // Always a reward video.
        super(activity, config, true, listener);
        // The listener given at construction receives both load and playback events.
        ad = new TanxRewardVideoAd(context, config.getPosId(), this);
        ad.load();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Shown over the activity. The container is not used.
        ad.show(activity);
    }

    @Override
    public void onLoaded() {
        loaded();
    }

    @Override
    public void onError(int code, String msg) {
        failed(code, msg);
    }

    @Override
    public void onShow() {
        hit("show");
    }

    @Override
    public void onComplete() {
        hit("complete");
    }

    @Override
    public void onReward() {
        // Reported only because the reward flag is set at construction.
        rewarded();
    }

    @Override
    public void onClose() {
        hit("close");
    }
}
