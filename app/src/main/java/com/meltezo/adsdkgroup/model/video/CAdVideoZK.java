package com.meltezo.adsdkgroup.model.video;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;

/** The app's own reward ad, carried in the request's adExt: it needs no network and no playing. */
public class CAdVideoZK extends CAdVideoData {
    public final String adExt;

    public CAdVideoZK(String adExt, BaseAdRequestConfig config) {
        // No activity and no listener: nothing is loaded, so nothing reports a load.
        super(null, config, true, null);
        this.adExt = adExt;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // All four events fire at once, in this order: show, complete, reward, close.
        hit("show");
        hit("complete");
        rewarded();
        hit("close");
    }
}
