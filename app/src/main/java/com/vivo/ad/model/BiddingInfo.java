package com.vivo.ad.model;

/** The winning bid the ad server returned for a bidding load. */
public class BiddingInfo {
    /**
     * Passed unchanged as the request's bid. An empty payload attaches no bid.
     */
    private final String bidPayload;

    public BiddingInfo(String bidPayload) {
        this.bidPayload = bidPayload;
    }

    public String getBidPayload() {
        return bidPayload;
    }
}
