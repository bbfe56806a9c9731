package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_market_unregistered, named after their ids. 
 */
public abstract class FragmentMarketUnregisteredBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView removeAccountBtn;

    /**
     * Argument order must match the subclass's super call. The two TextViews share a type, so
     * swapping them would still compile and bind the wrong views.
     */
    public FragmentMarketUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarBinding actionBar,
            android.widget.TextView tvMessage,
            android.widget.TextView removeAccountBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tvMessage = tvMessage;
        this.removeAccountBtn = removeAccountBtn;
    }
}
