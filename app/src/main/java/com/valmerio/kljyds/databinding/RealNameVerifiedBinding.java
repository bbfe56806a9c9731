package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout __real_name_verified, named after their ids. The first commit reads none, so it has no fields.
 */
public abstract class RealNameVerifiedBinding extends ViewDataBinding {
    /**
     * It has no view fields, because the subclass maps only the root.
     */
    public RealNameVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
