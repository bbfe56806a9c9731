package com.norvabex.sspsdk.ssp.data;

import com.norvabex.sspsdk.ssp.model.AdData;

import java.util.List;

/**
 * The ads of one answered request.
 */
public final class AdResponse {
    private final List<AdData> ads;

    /**
     * Keeps the list as given. The manager treats null and empty the same.
     */
    public AdResponse(List<AdData> ads) {
        this.ads = ads;
    }

    public List<AdData> getAds() {
        return ads;
    }
}
