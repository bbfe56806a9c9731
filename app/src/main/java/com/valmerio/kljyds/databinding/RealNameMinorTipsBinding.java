package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout __real_name_minor_tips, named after their ids.
 */
public abstract class RealNameMinorTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText idName;

    @NonNull
    public final android.widget.EditText idNumber;

    @NonNull
    public final android.widget.TextView tipsConfirm;

    /**
     * The two EditTexts and the confirm view are fixed at construction, in the slot order of the
     * subclass's id table.
     */
    public RealNameMinorTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText idName,
            android.widget.EditText idNumber,
            android.widget.TextView tipsConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idName = idName;
        this.idNumber = idNumber;
        this.tipsConfirm = tipsConfirm;
    }
}
