package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout popup_ruler, named after their ids. The screen written for it reads them.
 */
public abstract class PopupRulerBinding extends ViewDataBinding {
    @NonNull
    public final IncludePopModuleBinding popModule;

    /**
     * Stores the include binding as given. The subclass passes null when pop_module is absent.
     */
    public PopupRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludePopModuleBinding popModule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popModule = popModule;
    }
}
