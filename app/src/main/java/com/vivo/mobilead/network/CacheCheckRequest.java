/*
 * Builds a type 1 request whose result is computed locally, not fetched: parsing asks the config
 * center whether the pair of request URL and params key is enabled, and wraps that answer in a
 * CacheResult.
 */
package com.vivo.mobilead.network;

import com.vivo.mobilead.config.ConfigCenter;

import java.util.Map;

public class CacheCheckRequest extends NetRequest<CacheCheckRequest.CacheResult>{

    private String key;

    public CacheCheckRequest(String url, ResultCallback listener) {
        super(1, url, listener);
        key = url;
    }

    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public CacheResult parseResponse(RequestParams params) {
        // The lock is static, so parses across all instances query the config center one at a
        // time.
        synchronized(LOCK){
            CacheCheckRequest.CacheResult cached = new CacheCheckRequest.CacheResult();
            cached.enabled = ConfigCenter.getInstance().isEnabled(this.key, params.key);
            return cached;
        }
    }

    public static class CacheResult{
        public Boolean enabled;
    }

    private static byte[] LOCK = new byte[0];
}
