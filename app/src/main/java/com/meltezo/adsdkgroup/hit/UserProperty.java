package com.meltezo.adsdkgroup.hit;

/** Who the ads are shown to, as the app tells the ad SDK. */
public class UserProperty {
    /**
     * Immutable. AdAuthCustomerController hands oaid and imei from here to the ad networks.
     */
    private final String product;
    private final String vestPackage;
    private final String oaid;
    private final String imei;
    private final boolean coldBoot;

    public UserProperty(String product, String vestPackage, String oaid, String imei, boolean coldBoot) {
        this.product = product;
        this.vestPackage = vestPackage;
        this.oaid = oaid;
        this.imei = imei;
        this.coldBoot = coldBoot;
    }

    public String getProduct() {
        return product;
    }

    public String getVestPackage() {
        return vestPackage;
    }

    public String getOaid() {
        return oaid;
    }

    public String getImei() {
        return imei;
    }

    public boolean isColdBoot() {
        return coldBoot;
    }
}
