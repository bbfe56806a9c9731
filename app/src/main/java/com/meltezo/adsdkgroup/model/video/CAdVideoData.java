package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;

import adsdk.listener.AdLoadListener;

/** A loaded video ad; a reward video reports the reward, a full-screen one does not. */
public abstract class CAdVideoData extends CAdData {
    /**
     * Fixed at construction. False makes rewarded() do nothing, so full-screen videos report no
     * reward.
     */
    protected final boolean reward;

    protected CAdVideoData(Activity activity, BaseAdRequestConfig config, boolean reward, AdLoadListener<CAdVideoData> listener) {
        super(activity, config, listener);
        this.reward = reward;
    }

    /**
     * Every reward callback goes through here, so the flag is applied in one place.
     */
    protected void rewarded() {
        if (reward) {
            hit("reward");
        }
    }
}
