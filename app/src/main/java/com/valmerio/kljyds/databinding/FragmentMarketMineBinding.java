package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout FragmentMarketMineBinding, named after their ids. Argument order must match the subclass's call.
 */
public abstract class FragmentMarketMineBinding extends ViewDataBinding {
    /**
     * Null when slot 1 held no view, since the subclass passes null in that case.
     */
    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final com.mivono.widget.radius.RadiusView avatarLayout;

    @NonNull
    public final com.mivono.widget.radius.RadiusImageView avatarView;

    @NonNull
    public final com.mivono.widget.radius.RadiusView popModule;

    @NonNull
    public final android.view.View logoutLine;

    @NonNull
    public final android.widget.CheckBox personalizedCheckBox;

    @NonNull
    public final android.widget.TextView aboutText;

    @NonNull
    public final android.widget.TextView userAgreementText;

    @NonNull
    public final android.widget.TextView versionText;

    @NonNull
    public final android.widget.TextView clearCacheText;

    @NonNull
    public final android.widget.TextView qqGroupText;

    @NonNull
    public final android.widget.TextView logoutText;

    @NonNull
    public final android.widget.TextView nicknameView;

    @NonNull
    public final android.widget.TextView privacyText;

    @NonNull
    public final android.widget.TextView copyableView;

    @NonNull
    public final android.widget.TextView copyButton;

    @NonNull
    public final android.widget.TextView unregisterText;

    @NonNull
    public final android.widget.TextView cacheSizeText;

    /**
     * Read by executeBindings in the subclass. It stays null until setViewModel is called, and it
     * is null again if null is passed.
     */
    @Nullable
    public com.valmerio.kljyds.business.profile.ProfileViewModel mViewModel;

    /**
     * Each view argument is stored in the field of the same name. The subclass passes them in
     * exactly this order. Many neighbouring parameters share the TextView type, so a reordering
     * would still compile but fill the wrong field.
     */
    public FragmentMarketMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarBinding actionBar,
            com.mivono.widget.radius.RadiusView avatarLayout,
            com.mivono.widget.radius.RadiusImageView avatarView,
            com.mivono.widget.radius.RadiusView popModule,
            android.view.View logoutLine,
            android.widget.CheckBox personalizedCheckBox,
            android.widget.TextView aboutText,
            android.widget.TextView userAgreementText,
            android.widget.TextView versionText,
            android.widget.TextView clearCacheText,
            android.widget.TextView qqGroupText,
            android.widget.TextView logoutText,
            android.widget.TextView nicknameView,
            android.widget.TextView privacyText,
            android.widget.TextView copyableView,
            android.widget.TextView copyButton,
            android.widget.TextView unregisterText,
            android.widget.TextView cacheSizeText) {
        // The subclass passes 2 here, one observer slot for the nickname and one for the avatar.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.avatarLayout = avatarLayout;
        this.avatarView = avatarView;
        this.popModule = popModule;
        this.logoutLine = logoutLine;
        this.personalizedCheckBox = personalizedCheckBox;
        this.aboutText = aboutText;
        this.userAgreementText = userAgreementText;
        this.versionText = versionText;
        this.clearCacheText = clearCacheText;
        this.qqGroupText = qqGroupText;
        this.logoutText = logoutText;
        this.nicknameView = nicknameView;
        this.privacyText = privacyText;
        this.copyableView = copyableView;
        this.copyButton = copyButton;
        this.unregisterText = unregisterText;
        this.cacheSizeText = cacheSizeText;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable com.valmerio.kljyds.business.profile.ProfileViewModel viewModel);

    /**
     * Returns the model last passed to setViewModel, or null.
     */
    @Nullable
    public com.valmerio.kljyds.business.profile.ProfileViewModel getViewModel() {
        return mViewModel;
    }
}
