package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/** An OPPO reward video. */
public class CAdVideoOppoReward extends CAdVideoData implements IRewardVideoAdListener {
    private final RewardVideoAd ad;

    public CAdVideoOppoReward(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        super(activity, config, true, listener);
        ad = new RewardVideoAd(context, config.getPosId(), this);
        // Loading starts at construction. The listener given to the ad receives both load and
        // playback events.
        ad.loadAd();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // The activity and container passed to show are not used.
        ad.showAd();
    }

    @Override
    public void onAdSuccess() {
        loaded();
    }

    @Override
    public void onAdFailed(int code, String msg) {
        failed(code, msg);
    }

    @Override
    public void onVideoPlayStart() {
        hit("show");
    }

    @Override
    public void onVideoPlayComplete() {
        hit("complete");
    }

    @Override
    public void onReward(Object... info) {
        // The reward info is not read. The reward flag decides whether anything is reported.
        rewarded();
    }

    @Override
    public void onVideoPlayClose(long playedMs) {
        // The played time is not passed on.
        hit("close");
    }
}
