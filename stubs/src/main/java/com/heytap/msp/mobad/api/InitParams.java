package com.heytap.msp.mobad.api;

/** Stand-in for the OPPO (heytap) ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class InitParams {
    public static class Builder {
        public Builder setDebug(boolean debug) {
            return this;
        }

        public InitParams build() {
            return new InitParams();
        }
    }
}
