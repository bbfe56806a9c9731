package com.meltezo.adsdkgroup.model;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

import adsdk.listener.AdLoadListener;

/**
 * A Kuaishou draw ad built without an activity. show() supplies one for the feed view.
 */
public class CAdDataKsDraw extends CAdDataKsFeed {
    public CAdDataKsDraw(BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        super(null, config, listener);
    }
}
