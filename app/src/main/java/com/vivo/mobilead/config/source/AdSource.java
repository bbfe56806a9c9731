package com.vivo.mobilead.config.source;

/** Ad networks an ad can come from, as reported to the report server. */
public final class AdSource {
    /**
     * Reports carry this value as the source. Click and show reports send it as text.
     */
    public static final int TT = 2;

    private AdSource() {
    }
}
