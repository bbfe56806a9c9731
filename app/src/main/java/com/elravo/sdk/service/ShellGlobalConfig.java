package com.elravo.sdk.service;

import com.elravo.api.delegate.IExceptionHandlerCallback;

/** What the host app hands the SDK for all slots. */
public class ShellGlobalConfig {
    /**
     * Volatile so a callback set on one thread is seen on others. Null until the host sets it.
     */
    private volatile IExceptionHandlerCallback exceptionHandlerCallback;

    public IExceptionHandlerCallback getExceptionHandlerCallback() {
        return exceptionHandlerCallback;
    }

    public void setExceptionHandlerCallback(IExceptionHandlerCallback callback) {
        exceptionHandlerCallback = callback;
    }
}
