package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in for the vivo ad SDK public API (not served): the members the app calls, serving one placeholder ad. */
public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
