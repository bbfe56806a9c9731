package com.elravo.api.delegate;

public interface ImageDownloadListener {
    /**
     * ImageLoadUtils passes this url, not the requested one, on to its callback.
     */
    void onResult(String url, boolean isSuccess, String msg);
}
