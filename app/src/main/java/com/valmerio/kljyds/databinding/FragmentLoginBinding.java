package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout FragmentLoginBinding, named after their ids. Argument order must match the subclass's call.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor and never reassigned, so a view reference
     * cannot be swapped after binding.
     */
    @NonNull
    public final android.widget.ImageView bgImage;

    @NonNull
    public final android.widget.CheckBox checkbox;

    @NonNull
    public final android.view.View agreeArea;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final com.valmerio.kljyds.widget.textview.UiTextView loginAgree;

    @NonNull
    public final android.widget.ImageView ivLogin;

    @NonNull
    public final android.widget.TextView ivIcon;

    /**
     * layoutLoading holds the binding of an included layout, not a view; reach its views through
     * that binding's own fields.
     */
    @NonNull
    public final com.mivono.base.databinding.LoadingBinding layoutLoading;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    /**
     * popModule is also an included layout's binding, reached the same way as layoutLoading.
     */
    @NonNull
    public final IncludePopModuleSmallBinding popModule;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.Space spaceTop;

    @NonNull
    public final android.widget.TextView userAgreementText;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView tvHeadline;

    @NonNull
    public final android.widget.TextView tvLoginTip;

    @NonNull
    public final android.widget.TextView privacyText;

    @NonNull
    public final com.valmerio.kljyds.widget.DefaultTextView tvVisitorLogin;

    /**
     * Many parameters share a type, such as the TextViews and ImageViews, so swapping two of them
     * still compiles but points the fields at the wrong views.
     */
    public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView bgImage,
            android.widget.CheckBox checkbox,
            android.view.View agreeArea,
            androidx.constraintlayout.widget.Guideline guidelineTop,
            android.widget.ImageView ivClose,
            com.valmerio.kljyds.widget.textview.UiTextView loginAgree,
            android.widget.ImageView ivLogin,
            android.widget.TextView ivIcon,
            com.mivono.base.databinding.LoadingBinding layoutLoading,
            android.widget.ImageView ivLogo,
            com.airbnb.lottie.LottieAnimationView lottieView,
            IncludePopModuleSmallBinding popModule,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.Space spaceTop,
            android.widget.TextView userAgreementText,
            android.widget.TextView nameText,
            android.widget.TextView tvHeadline,
            android.widget.TextView tvLoginTip,
            android.widget.TextView privacyText,
            com.valmerio.kljyds.widget.DefaultTextView tvVisitorLogin) {
        // The count is the number of observed fields the base class tracks;
        // FragmentLoginBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored unchanged, and none is checked for null.
        this.bgImage = bgImage;
        this.checkbox = checkbox;
        this.agreeArea = agreeArea;
        this.guidelineTop = guidelineTop;
        this.ivClose = ivClose;
        this.loginAgree = loginAgree;
        this.ivLogin = ivLogin;
        this.ivIcon = ivIcon;
        this.layoutLoading = layoutLoading;
        this.ivLogo = ivLogo;
        this.lottieView = lottieView;
        this.popModule = popModule;
        this.contentLayout = contentLayout;
        this.spaceTop = spaceTop;
        this.userAgreementText = userAgreementText;
        this.nameText = nameText;
        this.tvHeadline = tvHeadline;
        this.tvLoginTip = tvLoginTip;
        this.privacyText = privacyText;
        this.tvVisitorLogin = tvVisitorLogin;
    }
}
