package com.meltezo.adsdkgroup.model;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/**
 * A GDT template ad. Loading, showing and events all come from CAdDataGdtExpress.
 */
public class CAdDataGdtTemplate extends CAdDataGdtExpress {
    public CAdDataGdtTemplate(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        super(activity, config, listener);
    }
}
