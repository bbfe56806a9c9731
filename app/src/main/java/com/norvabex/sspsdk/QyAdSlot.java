package com.norvabex.sspsdk;

/**
 * What an ad request asks for. Build it with {@link Builder}.
 */
public final class QyAdSlot {
    private String codeId;
    private int timeOut;
    private boolean supportPreRequest;
    private boolean autoDownloadInLandingPage;
    private String videoId;
    private String albumId;
    /**
     * Defaults to 1 (vertical) when the builder leaves it unset. The other fields default to null,
     * 0 or false.
     */
    private int videoAdOrientation = 1;
    private boolean mute;

    public String getCodeId() {
        return codeId;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public boolean isSupportPreRequest() {
        return supportPreRequest;
    }

    public boolean isAutoDownloadInLandingPage() {
        return autoDownloadInLandingPage;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getAlbumId() {
        return albumId;
    }

    /**
     * 1 vertical, 2 horizontal.
     */
    public int getVideoAdOrientation() {
        return videoAdOrientation;
    }

    public boolean isMute() {
        return mute;
    }

    public static final class Builder {
        /**
         * build returns this same instance, so a setter called after build changes the slot
         * already built; use a new Builder for each slot.
         */
        private final QyAdSlot slot = new QyAdSlot();

        public Builder codeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder timeOut(int timeOut) {
            slot.timeOut = timeOut;
            return this;
        }

        public Builder supportPreRequest(boolean support) {
            slot.supportPreRequest = support;
            return this;
        }

        public Builder autoDownloadInLandingPage(boolean auto) {
            slot.autoDownloadInLandingPage = auto;
            return this;
        }

        public Builder videoId(String videoId) {
            slot.videoId = videoId;
            return this;
        }

        public Builder albumId(String albumId) {
            slot.albumId = albumId;
            return this;
        }

        public Builder videoAdOrientation(int orientation) {
            slot.videoAdOrientation = orientation;
            return this;
        }

        public Builder mute(boolean mute) {
            slot.mute = mute;
            return this;
        }

        public QyAdSlot build() {
            return slot;
        }
    }
}
