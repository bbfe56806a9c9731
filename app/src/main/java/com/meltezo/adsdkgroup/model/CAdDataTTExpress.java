package com.meltezo.adsdkgroup.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.splash.CAdSplashData;

import java.util.List;

import adsdk.listener.AdLoadListener;

/** A Pangle (TT) express ad: banners, inserts, feeds and splashes all render as one express view. */
public class CAdDataTTExpress extends CAdSplashData implements TTAdNative.NativeExpressAdListener, TTNativeExpressAd.AdInteractionListener {
    private TTNativeExpressAd ad;

    public CAdDataTTExpress(Activity activity, BaseAdRequestConfig config, AdLoadListener<? extends CAdData> listener) {
        super(activity, config, listener);
        // Asks for one ad, at the size taken from the config.
        AdSlot slot = new AdSlot.Builder().setCodeId(config.getPosId()).setAdCount(1)
                .setExpressViewAcceptedSize(config.adWidth, config.adHeight).build();
        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(slot, this);
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Valid only after onRenderSuccess. Before onNativeExpressAdLoad, ad is still null.
        attach(container, ad.getExpressAdView());
    }

    @Override
    public void onError(int code, String msg) {
        failed(code, msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is kept, as one was asked for. An empty list would throw here.
        ad = ads.get(0);
        ad.setExpressInteractionListener(this);
        // Rendering comes before loaded(), so listeners hear of the ad only once its view is
        // ready.
        ad.render();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // This callback, not onNativeExpressAdLoad, marks the ad as loaded.
        loaded();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // A render failure ends the load the same way a load error does. The SDK passes msg before
        // code, and they are reordered for failed().
        failed(code, msg);
    }

    @Override
    public void onAdShow(View view, int type) {
        hit("show");
    }

    @Override
    public void onAdClicked(View view, int type) {
        hit("click");
    }

    @Override
    public void onAdDismiss() {
        // Dismissal is reported as the close event.
        hit("close");
    }
}
