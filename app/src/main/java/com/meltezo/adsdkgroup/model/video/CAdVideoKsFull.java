package com.meltezo.adsdkgroup.model.video;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/** A Kuaishou full-screen video; it reports the reward when loaded for a reward video. */
public class CAdVideoKsFull extends CAdVideoKsReward {
    /**
     * The reward flag picks reward or full-screen. Kuaishou loading is the same for both.
     */
    public CAdVideoKsFull(BaseAdRequestConfig config, boolean reward, AdLoadListener<CAdVideoData> listener) {
        super(config, reward, listener);
    }
}
