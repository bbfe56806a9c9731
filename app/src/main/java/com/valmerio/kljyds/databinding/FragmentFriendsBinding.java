package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_friends, named after their ids. The screen written for it reads them.
 */
public abstract class FragmentFriendsBinding extends ViewDataBinding {
    /**
     * Null when the layout has no pop_module view, because the subclass then passes null.
     */
    @NonNull
    public final IncludePopModuleBinding popModule;

    @NonNull
    public final android.widget.TextView conditionText;

    /**
     * Argument order must match the subclass's positional call: popModule, then conditionText.
     */
    public FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludePopModuleBinding popModule,
            android.widget.TextView conditionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popModule = popModule;
        this.conditionText = conditionText;
    }
}
