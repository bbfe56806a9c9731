package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_market_see_order, named after their ids. 
 */
public abstract class FragmentMarketSeeOrderBinding extends ViewDataBinding {
    /**
     * Null when slot 1 held no view, since the subclass passes null in that case.
     */
    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final android.widget.TextView tabCheckIn;

    @NonNull
    public final android.widget.TextView tabCheckOut;

    @NonNull
    public final android.widget.TextView tabStay;

    @NonNull
    public final android.widget.TextView tabAll;

    @NonNull
    public final android.widget.TextView tvAddOrder;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * The subclass passes views in this order from slots 1 to 8. Five TextView parameters sit side
     * by side, so a reordering would compile yet bind the wrong view.
     */
    public FragmentMarketSeeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarBinding actionBar,
            android.widget.TextView tabCheckIn,
            android.widget.TextView tabCheckOut,
            android.widget.TextView tabStay,
            android.widget.TextView tabAll,
            android.widget.TextView tvAddOrder,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.tabCheckIn = tabCheckIn;
        this.tabCheckOut = tabCheckOut;
        this.tabStay = tabStay;
        this.tabAll = tabAll;
        this.tvAddOrder = tvAddOrder;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }
}
