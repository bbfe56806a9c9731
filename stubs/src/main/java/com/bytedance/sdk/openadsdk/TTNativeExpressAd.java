package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.Placeholder;

/**
 * Stand-in for the Pangle ad SDK (not served): a placeholder express ad. It reports a show when on
 * screen and a click when clicked; a long click stands for choosing a reason in the dislike dialog.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void render() {
        view = Placeholder.view(context, () -> listener.onAdShow(view, 1), () -> listener.onAdClicked(view, 1));
        view.setOnLongClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, "not interested", false);
            }
            return true;
        });
        // Reports the slot's accepted size at once; Pangle renders asynchronously and reports the
        // size drawn.
        listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        if (listener != null) {
            listener.onAdDismiss();
        }
    }
}
