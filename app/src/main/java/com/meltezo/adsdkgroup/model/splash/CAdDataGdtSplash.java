package com.meltezo.adsdkgroup.model.splash;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdDataGdtExpress;

import adsdk.listener.AdLoadListener;

/**
 * A GDT splash. Its listener type ties it to splash requests.
 */
public class CAdDataGdtSplash extends CAdDataGdtExpress {
    public CAdDataGdtSplash(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdSplashData> listener) {
        super(activity, config, listener);
    }
}
