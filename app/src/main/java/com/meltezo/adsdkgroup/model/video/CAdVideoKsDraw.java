package com.meltezo.adsdkgroup.model.video;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/** A Kuaishou draw (in-feed) video, loaded as a reward video. */
public class CAdVideoKsDraw extends CAdVideoKsReward {
    /**
     * Always built with the reward flag set, through the public CAdVideoKsReward constructor.
     */
    public CAdVideoKsDraw(BaseAdRequestConfig config, AdLoadListener<CAdVideoData> listener) {
        super(config, listener);
    }
}
