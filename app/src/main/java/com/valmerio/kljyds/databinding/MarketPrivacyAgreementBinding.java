package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout MarketPrivacyAgreementBinding, named after their ids. Argument order must match the subclass's call.
 */
public abstract class MarketPrivacyAgreementBinding extends ViewDataBinding {
    /**
     * The constructor sets every field once, in parameter order, and stores whatever it gets, null
     * included.
     */
    @NonNull
    public final android.widget.Space spaceLogo;

    @NonNull
    public final android.widget.ImageView loginAgree;

    @NonNull
    public final android.widget.ImageView iconLogo;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView ruleImage;

    @NonNull
    public final android.widget.ImageView popModule;

    /**
     * Root of the layout. The subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.view.View titleBg;

    @NonNull
    public final android.widget.TextView tvHeadline;

    @NonNull
    public final android.widget.TextView tvMessage;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the subclass
     * passes 0. The ten views must come in this order, each matching the field of the same name.
     */
    public MarketPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Space spaceLogo,
            android.widget.ImageView loginAgree,
            android.widget.ImageView iconLogo,
            android.widget.ImageView ivIcon,
            android.widget.TextView ruleImage,
            android.widget.ImageView popModule,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View titleBg,
            android.widget.TextView tvHeadline,
            android.widget.TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceLogo = spaceLogo;
        this.loginAgree = loginAgree;
        this.iconLogo = iconLogo;
        this.ivIcon = ivIcon;
        this.ruleImage = ruleImage;
        this.popModule = popModule;
        this.rootLayout = rootLayout;
        this.titleBg = titleBg;
        this.tvHeadline = tvHeadline;
        this.tvMessage = tvMessage;
    }
}
