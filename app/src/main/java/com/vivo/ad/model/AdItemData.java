package com.vivo.ad.model;

/** One ad entry from the ad server's answer. */
public class AdItemData {
    /**
     * Null when the entry carries no bid. loadWithBidding then reports no ad.
     */
    private final BiddingInfo biddingInfo;

    public AdItemData(BiddingInfo biddingInfo) {
        this.biddingInfo = biddingInfo;
    }

    public BiddingInfo getBiddingInfo() {
        return biddingInfo;
    }
}
