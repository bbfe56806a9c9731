package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.norvabex.sspsdk.IQYNative;
import com.norvabex.sspsdk.IQyRewardVideoAd;
import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.ssp.reward.RewardVideoAdManager;

import java.util.Map;

import adsdk.listener.AdLoadListener;

/** The iQiyi reward video, loaded and shown through the SSP SDK. */
public class CAdVideoAqiyiReward extends CAdVideoData implements IQYNative.RewardVideoAdListener, IQyRewardVideoAd.IAdInteractionListener {
    private IQyRewardVideoAd ad;

    public CAdVideoAqiyiReward(BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        // No activity is given: the loader takes only the context, and show() supplies the
        // activity.
        super(null, config, true, listener);
        new RewardVideoAdManager(context).load(new QyAdSlot.Builder().codeId(config.getPosId()).build(), this);
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Valid only after onRewardVideoAdLoad. Before it, ad is still null.
        ad.showRewardVideoAd(activity);
    }

    @Override
    public void onError(int code, String msg) {
        failed(code, msg);
    }

    @Override
    public void onRewardVideoAdLoad(IQyRewardVideoAd ad) {
        // The parameter shadows the field, so this. is needed to keep the ad.
        this.ad = ad;
        // The listener is set before loaded(), so events from the first display are caught.
        ad.setRewardVideoAdInteractionListener(this);
        loaded();
    }

    @Override
    public void onAdShow() {
        hit("show");
    }

    @Override
    public void onAdClick() {
        hit("click");
    }

    @Override
    public void onVideoComplete() {
        hit("complete");
    }

    @Override
    public void onRewardVerify(Map<String, Object> reward) {
        // The reward map is not read. rewarded() still applies the reward flag.
        rewarded();
    }

    @Override
    public void onVideoError(int code, String msg) {
        // A playback error after loading is reported only as an event. The load is not failed
        // again.
        hit("error");
    }

    @Override
    public void onAdClose() {
        hit("close");
    }
}
