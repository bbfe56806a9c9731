package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/** The iQiyi reward video (SSP SDK). It is not joined to that SDK yet, so every load fails. */
public class CAdVideoAqiyiReward extends CAdVideoData {
    public CAdVideoAqiyiReward(BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        super(null, config, true, listener);
        failed(-1, "iqiyi reward video is not available");
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
    }
}
