package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout __popup_privacy_agreement, named after their ids.
 */
public abstract class PopupPrivacyAgreementBinding extends ViewDataBinding {
    /**
     * Binding of the included panel. The subclass passes null when the panel view is absent.
     */
    @NonNull
    public final IncludePanelBinding panel;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvUnAgree;

    @NonNull
    public final android.widget.TextView tvAgree;

    /**
     * The view arguments follow field order. The subclass supplies them from slots 1 to 5.
     */
    public PopupPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludePanelBinding panel,
            android.widget.TextView tvContent,
            android.widget.TextView tvTip,
            android.widget.TextView tvUnAgree,
            android.widget.TextView tvAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panel = panel;
        this.tvContent = tvContent;
        this.tvTip = tvTip;
        this.tvUnAgree = tvUnAgree;
        this.tvAgree = tvAgree;
    }
}
