package com.heytap.msp.mobad.api.listener;

/** Stand-in for the OPPO (heytap) ad SDK (not served): the members the app calls, serving one placeholder ad. */
public interface IInitListener {
    void onSuccess();

    void onFailed(String msg);
}
