package com.norvabex.sspsdk.ssp.view;

import android.view.View;

/**
 * The watched ad view and, once it is seen, where and when.
 */
public final class ImpressionInfo {
    /**
     * Package-private so ImpressionView can fill them in. viewCoordinate and adViewRect stay null,
     * and shownTime stays 0, until the view is first seen.
     */
    View container;
    String viewCoordinate;
    String adViewRect;
    long shownTime;

    public String getViewCoordinate() {
        return viewCoordinate;
    }

    /**
     * The visible part of the ad view on screen, as "left,top,right,bottom".
     */
    public String getAdViewRect() {
        return adViewRect;
    }

    /**
     * When the ad view was first seen (ErrorMessages.currentTime()).
     */
    public long getShownTime() {
        return shownTime;
    }

    public static final class Builder {
        private final ImpressionInfo info = new ImpressionInfo();

        public Builder setContainer(View container) {
            info.container = container;
            return this;
        }

        /**
         * Returns the same instance on every call, so a later setContainer also changes an info
         * that was already built.
         */
        public ImpressionInfo build() {
            return info;
        }
    }
}
