package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;

import adsdk.listener.AdLoadListener;

/** A loaded ad that can fill the splash container. */
public abstract class CAdSplashData extends CAdData {
    /**
     * The listener may be for any CAdData subtype, so one ad class can serve splash requests and
     * other requests.
     */
    protected CAdSplashData(Activity activity, BaseAdRequestConfig config, AdLoadListener<? extends CAdData> listener) {
        super(activity, config, listener);
    }
}
