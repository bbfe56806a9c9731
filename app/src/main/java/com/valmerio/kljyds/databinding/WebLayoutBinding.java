package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout __web_layout, named after their ids. The first commit reads none, so it has no fields.
 */
public abstract class WebLayoutBinding extends ViewDataBinding {
    public WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
