package com.norvabex.sspsdk.ssp.provider;

import com.norvabex.sspsdk.ssp.data.AdResponse;

/**
 * AdRequester calls both methods on the SDK's background thread.
 */
public interface AdRequestCallback {
    void onSuccess(AdResponse response);

    void onError(int code, String msg);
}
