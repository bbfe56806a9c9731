package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_fake_withdraw, named after their ids.
 */
public abstract class FragmentFakeWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.Button actionButton;

    /**
     * Argument order must match the subclass's positional call, recyclerView then actionButton.
     * The subclass passes 0 for _localFieldCount.
     */
    public FragmentFakeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }
}
