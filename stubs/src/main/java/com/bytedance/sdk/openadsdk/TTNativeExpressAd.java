package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the Pangle ad SDK, which is not served: a placeholder express ad. render() builds a
 * plain coloured view; it reports a show when attached to a window, a click when clicked, and a
 * long click stands for choosing a reason in the dislike dialog.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private View view;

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
        view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(v, 0);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dislikeCallback != null) {
                    dislikeCallback.onSelected(0, "not interested", false);
                }
                return true;
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(v, 0);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (listener != null) {
            listener.onRenderSuccess(view, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
        }
    }

    public View getExpressAdView() {
        return view;
    }

    public void destroy() {
        view = null;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdDismiss();

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
