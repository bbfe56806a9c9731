package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout __upgrade, named after their ids. The first commit reads none, so it has no fields.
 */
public abstract class UpgradeBinding extends ViewDataBinding {
    public UpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
