package com.norvabex.unionsdk;

/**
 * Stand-in for the union ad network SDK, which is not served: the ad slot of a template request.
 */
public final class QiSlot {
    private String codeId;
    private int count = 1;
    private int adType;
    private int orientation;
    private String token;
    private boolean mute;

    public String getCodeId() {
        return codeId;
    }

    public int getCount() {
        return count;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public static final class Builder {
        private final QiSlot slot = new QiSlot();

        public Builder codeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder count(int count) {
            slot.count = count;
            return this;
        }

        public Builder adType(int adType) {
            slot.adType = adType;
            return this;
        }

        public Builder orientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder token(String token) {
            slot.token = token;
            return this;
        }

        public QiSlot build() {
            return slot;
        }
    }
}
