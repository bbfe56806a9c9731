package com.vivo.mobilead.network;

/** What a request is parsed for: {@code key} names the entry asked about. */
public class RequestParams {
    /**
     * Public and not final, so it can change after construction.
     */
    public String key;

    public RequestParams(String key) {
        this.key = key;
    }
}
