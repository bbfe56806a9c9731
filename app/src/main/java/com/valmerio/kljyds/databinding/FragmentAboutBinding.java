package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_about, named after their ids.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    /**
     * Null when the layout has no pop_module view, because the subclass then passes null instead
     * of binding it.
     */
    @NonNull
    public final IncludePopModuleBinding popModule;

    @NonNull
    public final android.widget.ImageView aboutBack;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Argument order must match the subclass's positional call. The subclass passes 0 for
     * _localFieldCount.
     */
    public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludePopModuleBinding popModule,
            android.widget.ImageView aboutBack,
            android.widget.TextView contentText,
            android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popModule = popModule;
        this.aboutBack = aboutBack;
        this.contentText = contentText;
        this.nameText = nameText;
    }
}
