/*
 * Clears saved settings and deletes listed cache paths when an uncaught exception arrives while
 * the callback reports a splash screen showing. The callback is fetched from the shell global
 * config on first use and kept in a field. If none is registered, a fallback that reports no
 * splash and no caches is used instead, so isMatched then returns false. handle always returns
 * false, whatever the deletions do.
 */
package com.elravo.sdk.business.exception;

import androidx.annotation.NonNull;

import com.elravo.api.delegate.IExceptionHandlerCallback;
import com.elravo.logger.excptionpolicy.ExceptionHandlerPolicy;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.service.ServiceManager;
import com.elravo.sdk.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClearConfigurePolicy extends ExceptionHandlerPolicy {
    private static final String LOG_TAG = "nh-exception-handler-policy-clear";
    private IExceptionHandlerCallback callback;

    @Override
    public boolean isMatched(Thread thread, Throwable throwable) {
        // Matching depends only on the callback's splash state; the thread and throwable are
        // ignored.
        return getCallback().isSplashShowing();
    }

    @Override
    public boolean handle(Thread thread, Throwable throwable) {
        RunLog.i(LOG_TAG, "clear all mediation configures");
        // Settings are cleared before any cache deletion and even when the callback lists no
        // caches.
        ServiceManager.getInstance().getSettings().clear();

        List<String> caches = getCallback().tobeClearedCaches();
        if (caches != null) {
            // Each listed path is resolved under the app's data directory, so "a/b" becomes
            // dataDir/a/b.
            String dataDir = AdEngine.getContext().getApplicationInfo().dataDir;
            for (String path : caches) {
                File file = new File(dataDir, path);
                if (file.exists()) {
                    if (FileUtils.deleteFile(file)) {
                        RunLog.i(LOG_TAG, "Clear splash cache suc: %s", path);
                        continue;
                    }
                }
                // Reached when the file is absent or deletion fails; a successful delete skips
                // this through continue.
                RunLog.e(LOG_TAG, "Clear splash cache fai: %s", path);
            }
        }
        return false;
    }

    @NonNull
    private IExceptionHandlerCallback getCallback() {
        // The lookup runs only while the field is null, and the fallback fills it, so the global
        // config is read at most once per instance.
        if (callback == null) {
            callback = ServiceManager.getInstance().getShellGlobalConfig().getExceptionHandlerCallback();
            if (callback == null) {
                // 防止不注册 callback
                callback = new IExceptionHandlerCallback() {
                    @Override
                    public List<String> tobeClearedCaches() {
                        return new ArrayList<>();
                    }

                    @Override
                    public boolean isSplashShowing() {
                        return false;
                    }
                };
            }
        }
        return callback;
    }

    @Override
    public String getName() {
        return "ClearConfigurePolicy";
    }
}
