package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout __real_name_finish_tips, named after their ids.
 */
public abstract class RealNameFinishTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tipsContent;

    @NonNull
    public final android.widget.TextView tipsConfirm;

    /**
     * Both views are fixed at construction; the subclass passes them in the slot order of its id
     * table.
     */
    public RealNameFinishTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tipsContent,
            android.widget.TextView tipsConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipsContent = tipsContent;
        this.tipsConfirm = tipsConfirm;
    }
}
