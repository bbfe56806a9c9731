package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout popup_step, named after their ids.
 */
public abstract class PopupStepBinding extends ViewDataBinding {
    /**
     * Include binding for the header view. The subclass passes null if that view is absent.
     */
    @NonNull
    public final IncludePopModuleBinding header;

    @NonNull
    public final android.widget.TextView message;

    @NonNull
    public final android.widget.TextView firstLimitText;

    @NonNull
    public final android.widget.TextView secondLimitText;

    @NonNull
    public final android.widget.TextView rewardText;

    @NonNull
    public final android.widget.TextView confirmButton;

    /**
     * Arguments must follow field order. The subclass fills them from slots 1 to 6 of its bindings
     * array.
     */
    public PopupStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludePopModuleBinding header,
            android.widget.TextView message,
            android.widget.TextView firstLimitText,
            android.widget.TextView secondLimitText,
            android.widget.TextView rewardText,
            android.widget.TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.message = message;
        this.firstLimitText = firstLimitText;
        this.secondLimitText = secondLimitText;
        this.rewardText = rewardText;
        this.confirmButton = confirmButton;
    }
}
