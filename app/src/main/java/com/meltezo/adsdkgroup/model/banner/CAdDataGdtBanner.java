package com.meltezo.adsdkgroup.model.banner;

import android.app.Activity;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.CAdDataGdtExpress;

import adsdk.listener.AdLoadListener;

/**
 * A GDT banner. Loading starts in the constructor, through CAdDataGdtExpress, with a count of one.
 */
public class CAdDataGdtBanner extends CAdDataGdtExpress {
    public CAdDataGdtBanner(Activity activity, BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        super(activity, config, listener);
    }
}
