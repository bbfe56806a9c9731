package com.meltezo.adsdkgroup.model;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/**
 * A Kuaishou template ad. All loading and showing is done by CAdDataKsFeed.
 */
public class CAdDataKSTemplate extends CAdDataKsFeed {
    public CAdDataKSTemplate(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        super(activity, config, listener);
    }
}
