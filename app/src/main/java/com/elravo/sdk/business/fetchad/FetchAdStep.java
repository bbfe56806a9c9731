package com.elravo.sdk.business.fetchad;

/** One step of an ad request that fetches ads. */
public interface FetchAdStep {
    /**
     * FetchAdExecutor implements this step.
     */
    void fetch();
}
