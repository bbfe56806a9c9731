package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_market_web, named after their ids. 
 */
public abstract class FragmentMarketWebBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Fields are final and set only here. Argument order must match the subclass's super call.
     */
    public FragmentMarketWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarBinding actionBar,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.webView = webView;
    }
}
