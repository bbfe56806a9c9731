package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.ViewGroup;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

import adsdk.listener.AdLoadListener;

/** A GDT express ad: templates, banners, inserts and splashes all render as one express view. */
public class CAdDataGdtExpress extends CAdSplashData implements NativeExpressAD.NativeExpressADListener {
    private NativeExpressADView view;

    public CAdDataGdtExpress(Activity activity, BaseAdRequestConfig config, AdLoadListener<? extends CAdData> listener) {
        super(activity, config, listener);
        // Loading starts as soon as the object is built, for one ad. The result comes back through
        // this object's listener callbacks.
        new NativeExpressAD(context, config.getPosId(), this).loadAD(1);
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Valid only after loaded(). Before onADLoaded the view is still null.
        attach(container, view);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> ads) {
        // Only the first ad is kept, which matches the count of one asked for. An empty list would
        // throw here.
        view = ads.get(0);
        loaded();
    }

    @Override
    public void onNoAD(AdError error) {
        failed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        // Exposure is reported as the show event.
        hit("show");
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        hit("click");
    }
}
