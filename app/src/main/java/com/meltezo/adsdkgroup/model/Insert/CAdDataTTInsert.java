package com.meltezo.adsdkgroup.model.Insert;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.CAdDataTTExpress;

import adsdk.listener.AdLoadListener;

/**
 * A Pangle (TT) insert. It is attached to the container like the other express views.
 */
public class CAdDataTTInsert extends CAdDataTTExpress {
    public CAdDataTTInsert(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        super(activity, config, listener);
    }
}
