package com.meltezo.adsdkgroup.model.banner;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.CAdDataTTExpress;

import adsdk.listener.AdLoadListener;

/**
 * A Pangle (TT) banner. Its size comes from config.adWidth and config.adHeight.
 */
public class CAdDataTTBanner extends CAdDataTTExpress {
    public CAdDataTTBanner(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        super(activity, config, listener);
    }
}
