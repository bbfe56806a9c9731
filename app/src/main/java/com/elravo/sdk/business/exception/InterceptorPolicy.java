/*
 * Re-sends a throwable through NHLogger when exception interception is enabled in the outer
 * settings and any frame's class name contains "noah". handle returns false either way, and
 * isEnabled returns true for every process name.
 */
package com.elravo.sdk.business.exception;

import com.elravo.logger.NHLogger;
import com.elravo.logger.excptionpolicy.ExceptionHandlerPolicy;
import com.elravo.logger.itrace.Configure;
import com.elravo.logger.util.RunLog;

public class InterceptorPolicy extends ExceptionHandlerPolicy {

    @Override
    public boolean isMatched(Thread thread, Throwable throwable) {
        return Configure.get().getOuterSettings().isExceptionInterceptEnabled() && throwable != null;
    }

    @Override
    public boolean handle(Thread thread, Throwable throwable) {
        // Only the thrown exception's own frames are scanned, not its causes.
        StackTraceElement[] elements = throwable.getStackTrace();
        if (elements != null) {
            for (StackTraceElement element : elements) {
                if (element.getClassName().contains("noah")) {
                    // Noah 相关堆栈，补发一份
                    NHLogger.sendException(throwable);
                    RunLog.i("nh-exception-handler-policy", "intercept policy send this exception");
                    // Stops at the first matching frame, so a trace with many matching frames is
                    // sent once.
                    break;
                }
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return "InterceptorPolicy";
    }

    @Override
    public boolean isEnabled(String processName) {
        return true;
    }
}
