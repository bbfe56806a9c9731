package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK, which is not served: the dislike dialog's callback type. */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
