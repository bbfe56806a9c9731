package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_fillcode, named after their ids. The screen written for it reads them.
 */
public abstract class FragmentFillcodeBinding extends ViewDataBinding {
    /**
     * Null when the layout lacks the pop_module view, since the subclass passes null then.
     */
    @NonNull
    public final IncludePopModuleBinding popModule;

    @NonNull
    public final android.widget.EditText codeInput;

    @NonNull
    public final android.widget.TextView confirmButton;

    /**
     * Argument order must match the subclass's positional call: popModule, codeInput,
     * confirmButton.
     */
    public FragmentFillcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludePopModuleBinding popModule,
            android.widget.EditText codeInput,
            android.widget.TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popModule = popModule;
        this.codeInput = codeInput;
        this.confirmButton = confirmButton;
    }
}
