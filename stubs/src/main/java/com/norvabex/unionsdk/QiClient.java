package com.norvabex.unionsdk;

import java.util.List;

/**
 * Stand-in for the union ad network SDK, which is not served: loads template ads.
 */
public interface QiClient {
    void loadTemplateAd(QiSlot slot, AdListener listener);

    interface AdListener {
        void onAdLoad(List<QiAd> ads);

        void onError(int code, String msg);
    }
}
