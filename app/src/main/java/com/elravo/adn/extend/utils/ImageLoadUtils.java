/*
 * Wraps the SDK image loader to download remote images, resolve the local cache path for a URL and
 * decode a cached image into a Bitmap. Download outcomes travel from the loader's listener through
 * dispatchResult into deliverResult, which logs each result and then notifies the optional
 * callback. The class keeps no state of its own, so its static methods can be called in any order.
 */
package com.elravo.adn.extend.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.LogUtils;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.util.StringUtil;

public class ImageLoadUtils {
    public interface DownloadCallback {
        void onDownloadResult(boolean result, String url, String msg);
    }

    public static void dispatchResult(boolean result, String url, String msg, DownloadCallback callback) {
        deliverResult(result, url, msg, callback);
    }

    /**
     * Logs every outcome before checking the callback, so passing a null callback still leaves a
     * log entry and is how callers fire a download without waiting for it.
     */
    private static void deliverResult(boolean result, @Nullable String url, String msg, @Nullable DownloadCallback callback) {
        LogUtils.log("NoahAdSDK", "Download result " + result + ", msg is " + msg);
        if (callback != null) {
            callback.onDownloadResult(result, url, msg);
        }
    }

    @Nullable
    public static String getLocalPath(@Nullable Context context, @Nullable String url) {
        // The context is only null-checked here; the lookup itself uses just the URL.
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return SdkImgLoader.getLocalPathFromUri(url);
    }

    @Nullable
    public static Bitmap decodeLocalBitmap(Context context, String url) {

        // An empty URL returns null before the loader is asked to resolve or decode anything.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        String path = SdkImgLoader.getLocalPathFromUri(url);
        return SdkImgLoader.getInstance().decodeLocalImage(path, null);
    }

    public static void downloadImage(@Nullable String url, @Nullable final DownloadCallback callback) {
        if (StringUtil.isEmpty(url)) {
            deliverResult(false, url, "failed: empty source url", callback);
            return;
        }

        // The loader's own message is dropped, so callers only ever see "Download success" or
        // "failed" together with the URL the listener reports.
        SdkImgLoader.getInstance().downloadImage(url, new ImageDownloadListener() {
            @Override
            public void onResult(String url, boolean isSuccess, String msg) {
                if (isSuccess) {
                    dispatchResult(isSuccess, url, "Download success", callback);
                } else {
                    dispatchResult(false, url, "failed", callback);
                }
            }
        });
    }
}
