package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK public API (not served): the members the app calls, serving one placeholder ad. */
public abstract class VCustomController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public VLocation getLocation() {
        return null;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }
}
