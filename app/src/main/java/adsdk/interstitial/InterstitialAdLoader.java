package adsdk.interstitial;

import com.meltezo.adsdkgroup.config.BaseAdRequestConfig;
import com.meltezo.adsdkgroup.model.CAdData;
import com.meltezo.adsdkgroup.model.Insert.CAdDataKSInterstitical;

import adsdk.listener.AdLoadListener;

/** Interstitials with no activity at hand, loaded through Kuaishou. */
public class InterstitialAdLoader {
    private static final InterstitialAdLoader INSTANCE = new InterstitialAdLoader();

    public static InterstitialAdLoader getInstance() {
        return INSTANCE;
    }

    public void load(BaseAdRequestConfig config, AdLoadListener<CAdData> listener) {
        new CAdDataKSInterstitical(null, config, listener);
    }
}
