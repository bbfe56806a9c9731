package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout FragmentProfileBinding, named after their ids. Argument order must match the subclass's call.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final com.mivono.widget.radius.RadiusImageView avatarView;

    @NonNull
    public final com.valmerio.kljyds.widget.textview.UiTextView inviteCodeCopy;

    @NonNull
    public final android.widget.ImageView inviteEntry;

    @NonNull
    public final android.widget.ImageView inviteBanner;

    @NonNull
    public final IncludePopModuleBinding popModule;

    @NonNull
    public final android.view.View accountArea;

    @NonNull
    public final android.view.View vipArea;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final android.widget.Space spaceTop;

    @NonNull
    public final android.widget.CheckBox personalizedCheckBox;

    @NonNull
    public final android.widget.CheckBox gameVoiceCheckBox;

    @NonNull
    public final android.widget.CheckBox musicCheckBox;

    @NonNull
    public final android.widget.TextView aboutText;

    @NonNull
    public final android.widget.TextView userAgreementText;

    @NonNull
    public final android.widget.TextView versionText;

    @NonNull
    public final android.widget.TextView fillCodeText;

    @NonNull
    public final android.widget.TextView qqGroupText;

    @NonNull
    public final android.widget.TextView inviteCodeView;

    @NonNull
    public final android.widget.TextView logoutText;

    @NonNull
    public final android.widget.TextView nicknameView;

    @NonNull
    public final android.widget.TextView privacyText;

    @NonNull
    public final android.widget.TextView qqCodeView;

    @NonNull
    public final android.widget.TextView vipText;

    @NonNull
    public final android.widget.TextView customerServiceText;

    @NonNull
    public final android.widget.TextView helpText;

    @NonNull
    public final android.widget.TextView unregisterText;

    @NonNull
    public final android.widget.TextView versionView;

    @NonNull
    public final android.widget.TextView musicText;

    @NonNull
    public final android.widget.TextView personalizedText;

    /**
     * Set by the subclass's setViewModel, which also marks the model dirty. Assigning this field
     * directly sets no flag and requests no rebind, so the views keep their old values.
     */
    @Nullable
    public com.valmerio.kljyds.business.profile.ProfileViewModel mViewModel;

    /**
     * Argument order must match the subclass's super call exactly. Most parameters share a type
     * (many TextViews, three CheckBoxes, two ImageViews), so a swap still compiles and quietly
     * binds the wrong view to a field.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.mivono.widget.radius.RadiusImageView avatarView,
            com.valmerio.kljyds.widget.textview.UiTextView inviteCodeCopy,
            android.widget.ImageView inviteEntry,
            android.widget.ImageView inviteBanner,
            IncludePopModuleBinding popModule,
            android.view.View accountArea,
            android.view.View vipArea,
            androidx.constraintlayout.widget.ConstraintLayout headerLayout,
            android.widget.Space spaceTop,
            android.widget.CheckBox personalizedCheckBox,
            android.widget.CheckBox gameVoiceCheckBox,
            android.widget.CheckBox musicCheckBox,
            android.widget.TextView aboutText,
            android.widget.TextView userAgreementText,
            android.widget.TextView versionText,
            android.widget.TextView fillCodeText,
            android.widget.TextView qqGroupText,
            android.widget.TextView inviteCodeView,
            android.widget.TextView logoutText,
            android.widget.TextView nicknameView,
            android.widget.TextView privacyText,
            android.widget.TextView qqCodeView,
            android.widget.TextView vipText,
            android.widget.TextView customerServiceText,
            android.widget.TextView helpText,
            android.widget.TextView unregisterText,
            android.widget.TextView versionView,
            android.widget.TextView musicText,
            android.widget.TextView personalizedText) {
        // _localFieldCount sizes the slots for observed values. The subclass passes 4, one for
        // each LiveData it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.inviteCodeCopy = inviteCodeCopy;
        this.inviteEntry = inviteEntry;
        this.inviteBanner = inviteBanner;
        this.popModule = popModule;
        this.accountArea = accountArea;
        this.vipArea = vipArea;
        this.headerLayout = headerLayout;
        this.spaceTop = spaceTop;
        this.personalizedCheckBox = personalizedCheckBox;
        this.gameVoiceCheckBox = gameVoiceCheckBox;
        this.musicCheckBox = musicCheckBox;
        this.aboutText = aboutText;
        this.userAgreementText = userAgreementText;
        this.versionText = versionText;
        this.fillCodeText = fillCodeText;
        this.qqGroupText = qqGroupText;
        this.inviteCodeView = inviteCodeView;
        this.logoutText = logoutText;
        this.nicknameView = nicknameView;
        this.privacyText = privacyText;
        this.qqCodeView = qqCodeView;
        this.vipText = vipText;
        this.customerServiceText = customerServiceText;
        this.helpText = helpText;
        this.unregisterText = unregisterText;
        this.versionView = versionView;
        this.musicText = musicText;
        this.personalizedText = personalizedText;
    }

    /**
     * The subclass stores the model in mViewModel, flags it dirty and requests a rebind. The views
     * receive the new values later, in executeBindings.
     */
    public abstract void setViewModel(@Nullable com.valmerio.kljyds.business.profile.ProfileViewModel viewModel);

    /**
     * Returns null until a model is set, and again after a null model is set.
     */
    @Nullable
    public com.valmerio.kljyds.business.profile.ProfileViewModel getViewModel() {
        return mViewModel;
    }
}
