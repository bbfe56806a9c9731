package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.Placeholder;

/** Stand-in for the Pangle ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class TTNativeExpressAd {
    private final Context context;
    private AdInteractionListener listener;
    private View view;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        view = Placeholder.view(context, () -> listener.onAdShow(view, 1), () -> listener.onAdClicked(view, 1));
        listener.onRenderSuccess(view, 0, 0);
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
