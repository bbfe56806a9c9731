package com.norvabex.unionsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the union ad network SDK, which is not served. A network type of 0 or less names no
 * network and is refused. The client answers on the main thread: a slot without a code id fails,
 * a slot with the code id "nofill" gets an empty list (the network has no ad for it), any other
 * gets as many ads as it asks for.
 */
public final class QiClientFactory {
    private QiClientFactory() {
    }

    public static QiClient getQiClient(int adnType, Context context) {
        if (adnType <= 0) {
            throw new IllegalArgumentException("no union network of type " + adnType);
        }
        return (slot, listener) -> new Handler(Looper.getMainLooper()).post(() -> {
            if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                listener.onError(40001, "code id is empty");
                return;
            }
            if ("nofill".equals(slot.getCodeId())) {
                listener.onAdLoad(new ArrayList<>());
                return;
            }
            List<QiAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getCount(); i++) {
                ads.add(new QiAd());
            }
            listener.onAdLoad(ads);
        });
    }
}
