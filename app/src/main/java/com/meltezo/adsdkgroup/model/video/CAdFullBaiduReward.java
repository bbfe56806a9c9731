package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/** A Baidu full-screen reward video. */
public class CAdFullBaiduReward extends CAdVideoBaiduReward {
    /**
     * Loads and reports like CAdVideoBaiduReward, always with the reward flag set.
     */
    public CAdFullBaiduReward(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        super(activity, config, listener);
    }
}
