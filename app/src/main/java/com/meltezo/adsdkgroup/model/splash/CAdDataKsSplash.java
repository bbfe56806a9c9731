package com.meltezo.adsdkgroup.model.splash;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdDataKsFeed;

import adsdk.listener.AdLoadListener;

/**
 * A Kuaishou splash built without an activity. show() supplies one for the feed view.
 */
public class CAdDataKsSplash extends CAdDataKsFeed {
    public CAdDataKsSplash(BaseAdRequestConfig config, AdLoadListener<CAdSplashData> listener) {
        super(null, config, listener);
    }
}
