package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK (not served): the members the app calls, serving one placeholder ad. */
public abstract class KsCustomController {
    public boolean canReadLocation() {
        return true;
    }

    public boolean canUseNetworkState() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public String getImei() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }
}
