package com.elravo.api.delegate;

import java.util.List;

/** The host app tells the crash policies whether its splash is up and which cache files to drop then. */
public interface IExceptionHandlerCallback {
    List<String> tobeClearedCaches();

    boolean isSplashShowing();
}
