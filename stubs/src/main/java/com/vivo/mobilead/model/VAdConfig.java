package com.vivo.mobilead.model;

/** Stand-in for the vivo ad SDK public API (not served): the members the app calls, serving one placeholder ad. */
public class VAdConfig {
    public String mediaId;

    public static class Builder {
        private final VAdConfig config = new VAdConfig();

        public Builder setMediaId(String mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public VAdConfig build() {
            return config;
        }
    }
}
