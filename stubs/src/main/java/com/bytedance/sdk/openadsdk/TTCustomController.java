package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK (not served): the members the app calls, serving one placeholder ad. */
public abstract class TTCustomController {
    public String getDevOaid() {
        return null;
    }
}
