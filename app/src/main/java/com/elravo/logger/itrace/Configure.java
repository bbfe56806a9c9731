package com.elravo.logger.itrace;

/** The logger's configuration as the host app sets it. */
public class Configure {
    private static final Configure INSTANCE = new Configure();
    private final OuterSettings outerSettings = new OuterSettings();

    public static Configure get() {
        return INSTANCE;
    }

    public OuterSettings getOuterSettings() {
        return outerSettings;
    }

    public static class OuterSettings {
        /**
         * volatile, so a value set on one thread is seen by readers on any other.
         */
        private volatile boolean exceptionInterceptEnabled;

        public boolean isExceptionInterceptEnabled() {
            return exceptionInterceptEnabled;
        }

        public void setExceptionInterceptEnabled(boolean enabled) {
            exceptionInterceptEnabled = enabled;
        }
    }
}
