package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/** A GDT full-screen video; it reports the reward when loaded for a reward video. */
public class CAdDataGDTFullScreenVideoInteraction extends CAdVideoGdtReward {
    /**
     * With reward false, rewarded() reports nothing. Only show, complete and close are sent.
     */
    public CAdDataGDTFullScreenVideoInteraction(Activity activity, BaseAdRequestConfig config, boolean reward, AdLoadListener<CAdVideoData> listener) {
        super(activity, config, reward, listener);
    }
}
