package adsdk.nativead;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.CAdDataGdtTemplate;

import adsdk.listener.AdLoadListener;

/** Native ads, loaded as GDT express templates. */
public class NativeAdLoaderHub {
    private static final NativeAdLoaderHub INSTANCE = new NativeAdLoaderHub();

    public static NativeAdLoaderHub getInstance() {
        return INSTANCE;
    }

    /**
     * The created object is not kept here, so the listener is the only way results reach the
     * caller.
     */
    public void loadNativeAd(BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        new CAdDataGdtTemplate(null, config, listener);
    }
}
