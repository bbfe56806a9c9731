package com.vivo.mobilead.unified.base;

/** What the media asks for: the ad position, the video auto-play policy and the express width in pixels. */
public class AdParams {
    private final String positionId;
    /**
     * Defaults to 0 when unset, so video auto-plays on Wi-Fi only.
     */
    private int videoPolicy;
    /**
     * Defaults to 0 when unset, which leaves the accepted size unset in the request.
     */
    private int nativeExpressWidth;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getVideoPolicy() {
        return videoPolicy;
    }

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        /** 0: auto-play on Wi-Fi only; 1: always; anything else: never. */
        public Builder setVideoPolicy(int policy) {
            params.videoPolicy = policy;
            return this;
        }

        public Builder setNativeExpressWidth(int widthPx) {
            params.nativeExpressWidth = widthPx;
            return this;
        }

        public AdParams build() {
            // Returns the same instance every time, so setters called after build still change it.
            return params;
        }
    }
}
