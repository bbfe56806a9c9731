package com.elravo.logger;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.elravo.logger.excptionpolicy.ExceptionHandlerPolicy;
import com.elravo.logger.util.RunLog;

import java.util.Arrays;
import java.util.List;

/**
 * The mediation's logger. init installs its uncaught-exception handler: the enabled policies are asked in
 * order, the first matching one whose handle returns true swallows the exception, and otherwise it goes on
 * to the handler that was there before.
 */
public final class NHLogger {
    public static final String TAG = "nh-logger";
    private static volatile List<ExceptionHandlerPolicy> policies;
    private static volatile String processName;
    private static volatile Thread.UncaughtExceptionHandler previous;

    private static final Thread.UncaughtExceptionHandler HANDLER = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            // policies is set in init before HANDLER is installed, so it is never null here. A
            // policy that throws is logged and the next one is tried.
            for (ExceptionHandlerPolicy policy : policies) {
                try {
                    if (policy.isEnabled(processName) && policy.isMatched(thread, throwable)
                            && policy.handle(thread, throwable)) {
                        RunLog.i(TAG, "%s handled the exception", policy.getName());
                        return;
                    }
                } catch (Throwable e) {
                    RunLog.e(TAG, "%s failed: %s", policy.getName(), e);
                }
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    };

    private NHLogger() {
    }

    public static synchronized void init(Context context, ExceptionHandlerPolicy... handlerPolicies) {
        // A later init replaces the policy list that the installed handler reads.
        policies = Arrays.asList(handlerPolicies);
        // Below API 28 the package name is used. It has no ':', so the default isEnabled treats it
        // as the main process.
        processName = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : context.getPackageName();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Re-running init keeps the first saved handler. Saving HANDLER as previous would make it
        // call itself forever.
        if (current != HANDLER) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(HANDLER);
        }
    }

    /** Logs the exception with its stack for the log upload. */
    public static void sendException(Throwable throwable) {
        RunLog.e(TAG, "exception: %s", Log.getStackTraceString(throwable));
    }
}
