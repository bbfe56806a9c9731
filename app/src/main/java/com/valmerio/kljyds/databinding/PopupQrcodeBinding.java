package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout popup_qrcode, named after their ids. The screen written for it reads them.
 */
public abstract class PopupQrcodeBinding extends ViewDataBinding {
    @NonNull
    public final IncludePopModuleBinding popModule;

    @NonNull
    public final android.widget.ImageView qrImage;

    /**
     * Stores popModule and qrImage as given, null included. _localFieldCount goes to
     * ViewDataBinding.
     */
    public PopupQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludePopModuleBinding popModule,
            android.widget.ImageView qrImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popModule = popModule;
        this.qrImage = qrImage;
    }
}
