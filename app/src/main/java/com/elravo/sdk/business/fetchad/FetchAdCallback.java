package com.elravo.sdk.business.fetchad;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdRequestContext;

import java.util.List;

/**
 * FetchAdExecutor calls at most one of these, then drops its listener.
 */
public interface FetchAdCallback {
    void onSuccess(AdRequestContext context, List<AdnAdapter> adapters);

    void onFailure(AdRequestContext context, AdError error);
}
