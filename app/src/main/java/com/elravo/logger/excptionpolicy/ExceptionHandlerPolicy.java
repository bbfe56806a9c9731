package com.elravo.logger.excptionpolicy;

/** One rule of the logger's uncaught-exception handler: it matches an exception, then handles it. */
public abstract class ExceptionHandlerPolicy {
    public abstract boolean isMatched(Thread thread, Throwable throwable);

    /** True when the exception is handled and must not reach the previous handler. */
    public abstract boolean handle(Thread thread, Throwable throwable);

    public abstract String getName();

    /** Enabled in the main process only (a name without ':'), unless a policy says otherwise. */
    public boolean isEnabled(String processName) {
        // A null name counts as main. "app" is enabled and "app:push" is not.
        return processName == null || !processName.contains(":");
    }
}
