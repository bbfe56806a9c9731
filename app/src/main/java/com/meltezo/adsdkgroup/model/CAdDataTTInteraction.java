package com.meltezo.adsdkgroup.model;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/**
 * A Pangle (TT) interaction ad, which is rendered before it counts as loaded.
 */
public class CAdDataTTInteraction extends CAdDataTTExpress {
    public CAdDataTTInteraction(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        super(activity, config, listener);
    }
}
