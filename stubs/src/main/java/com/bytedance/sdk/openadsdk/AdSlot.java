package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK, which is not served: the request for one ad slot. */
public class AdSlot {
    private String codeId;
    private boolean autoPlay;
    private int adCount;
    private String bid;
    private float expressWidth;
    private float expressHeight;

    public String getCodeId() {
        return codeId;
    }

    public float getExpressViewAcceptedWidth() {
        return expressWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setIsAutoPlay(boolean autoPlay) {
            slot.autoPlay = autoPlay;
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder withBid(String bid) {
            slot.bid = bid;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
