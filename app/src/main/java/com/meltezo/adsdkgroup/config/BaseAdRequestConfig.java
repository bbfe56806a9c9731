package com.meltezo.adsdkgroup.config;

/** One ad request: the network's slot id, the app's ad id and type code, and where it shows. */
public class BaseAdRequestConfig {
    /**
     * posId, adid and adType are fixed at construction. The public fields below are set
     * afterwards.
     */
    private final String posId;
    private final int adid;
    private final int adType;
    /**
     * Read by CAdData.hit for each report.
     */
    public String adPage;
    public String hitAdPosition;
    public boolean defaultAd;
    public boolean goldPosition;
    public String adExt;
    public int adWidth;
    public int adHeight;

    public BaseAdRequestConfig(String posId, int adid, int adType) {
        this.posId = posId;
        this.adid = adid;
        this.adType = adType;
    }

    public String getPosId() {
        return posId;
    }

    public int getAdid() {
        return adid;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdPage() {
        return adPage;
    }

    public String getHitAdPosition() {
        return hitAdPosition;
    }

    public boolean isDefaultAd() {
        return defaultAd;
    }

    public boolean isGoldPosition() {
        return goldPosition;
    }

    public String getAdExt() {
        return adExt;
    }

    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }
}
