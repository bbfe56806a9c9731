package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/** A Pangle (TT) video. */
public class CAdVideoTTReward extends CAdVideoData implements TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {
    private TTRewardVideoAd ad;

    public CAdVideoTTReward(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        // The public constructor always makes a reward video. The full-screen subclass uses the
        // protected one to choose.
        this(activity, config, true, listener);
    }

    protected CAdVideoTTReward(Activity activity, BaseAdRequestConfig config, boolean reward, AdLoadListener<CAdVideoData> listener) {
        super(activity, config, reward, listener);
        // The slot is built like the express slot: one ad, at the size taken from the config.
        AdSlot slot = new AdSlot.Builder().setCodeId(config.getPosId()).setAdCount(1)
                .setExpressViewAcceptedSize(config.adWidth, config.adHeight).build();
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(slot, this);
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
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        this.ad = ad;
        // The listener is set before loaded(), so the first display's events are caught.
        ad.setRewardAdInteractionListener(this);
        loaded();
    }

    @Override
    public void onAdShow() {
        hit("show");
    }

    @Override
    public void onVideoComplete() {
        hit("complete");
    }

    @Override
    public void onRewardVerify(boolean verified, int amount, String name) {
        // Only a verified reward counts. Amount and name are not passed on, and with reward false
        // nothing is reported either.
        if (verified) {
            rewarded();
        }
    }

    @Override
    public void onAdClose() {
        hit("close");
    }
}
