package com.elravo.sdk.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elravo.api.delegate.ImageDownloadListener;
import com.elravo.sdk.business.engine.AdEngine;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Downloads the mediation's images into Glide's disk cache and remembers where each one lies. */
public class SdkImgLoader {
    private static final SdkImgLoader INSTANCE = new SdkImgLoader();
    /**
     * Keyed by URL, shared by all callers for the life of the process, and filled only by
     * successful downloads.
     */
    private static final Map<String, String> LOCAL_PATHS = new ConcurrentHashMap<>();

    public static SdkImgLoader getInstance() {
        return INSTANCE;
    }

    /** The local file of a downloaded image, or null when it was not downloaded. */
    @Nullable
    public static String getLocalPathFromUri(String url) {
        // Null is checked here because ConcurrentHashMap rejects null keys.
        return url == null ? null : LOCAL_PATHS.get(url);
    }

    @Nullable
    public Bitmap decodeLocalImage(String path, @Nullable BitmapFactory.Options options) {
        // An empty path gives null without touching the file system. decodeFile also returns null
        // when the file cannot be decoded.
        return TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path, options);
    }

    /** Answers on a Glide thread; without a started engine it fails at once. */
    public void downloadImage(final String url, final ImageDownloadListener listener) {
        Context context = AdEngine.getContext();
        if (context == null) {
            // Answered on the caller's thread in this case, unlike the Glide callbacks.
            listener.onResult(url, false, "engine not started");
            return;
        }
        Glide.with(context).downloadOnly().load(url).listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirst) {
                // String.valueOf turns a null exception into "null".
                listener.onResult(url, false, String.valueOf(e));
                return false;
            }

            @Override
            public boolean onResourceReady(File file, Object model, Target<File> target, DataSource source, boolean isFirst) {
                // Recorded before the listener runs, so getLocalPathFromUri already answers inside
                // onResult.
                LOCAL_PATHS.put(url, file.getAbsolutePath());
                listener.onResult(url, true, file.getAbsolutePath());
                return false;
            }
        }).submit();
    }
}
