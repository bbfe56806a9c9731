package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout __web_layout, named after their ids.
 */
public abstract class WebLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView webBack;

    @NonNull
    public final android.widget.TextView webTitle;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * The back and title views and the WebView are fixed at construction, in the subclass's slot
     * order.
     */
    public WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView webBack,
            android.widget.TextView webTitle,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webBack = webBack;
        this.webTitle = webTitle;
        this.webView = webView;
    }
}
