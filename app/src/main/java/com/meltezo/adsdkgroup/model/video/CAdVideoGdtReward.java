package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adsdk.listener.AdLoadListener;

/** A GDT video. */
public class CAdVideoGdtReward extends CAdVideoData implements RewardVideoAD.RewardVideoADListener {
    private final RewardVideoAD ad;

    public CAdVideoGdtReward(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        // The public constructor always makes a reward video. The full-screen subclass uses the
        // protected one to choose.
        this(activity, config, true, listener);
    }

    protected CAdVideoGdtReward(Activity activity, BaseAdRequestConfig config, boolean reward, AdLoadListener<CAdVideoData> listener) {
        super(activity, config, reward, listener);
        ad = new RewardVideoAD(context, config.getPosId(), this);
        // Loading starts at construction. show() needs onADLoad to have fired.
        ad.loadAD();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        ad.showAD(activity);
    }

    @Override
    public void onADLoad() {
        loaded();
    }

    @Override
    public void onError(AdError error) {
        failed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADShow() {
        hit("show");
    }

    @Override
    public void onVideoComplete() {
        hit("complete");
    }

    @Override
    public void onReward(Map<String, Object> info) {
        // The reward info map is not read. The reward flag alone decides whether anything is
        // reported.
        rewarded();
    }

    @Override
    public void onADClose() {
        hit("close");
    }
}
