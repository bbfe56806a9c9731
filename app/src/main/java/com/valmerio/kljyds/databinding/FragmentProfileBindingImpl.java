/*
 * Binds the profile layout to a ProfileViewModel. mapBindings collects 30 view slots, and the
 * constructor hands them to the base class and queues a full pass. executeBindings later copies
 * the view model's version, nickname, invite code and avatar URL LiveData values into four views.
 * A 64-bit dirty mask, guarded by this object's lock, links these steps: setViewModel,
 * invalidateAll and the four on...Changed callbacks set bits, and executeBindings takes and clears
 * the mask, then refreshes only the views whose bits are set.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivono.base.adapter.CommonBindingAdapter;
import com.valmerio.kljyds.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * No included layouts are listed here, so mapBindings gets null; the pop_module include is
     * still bound later through IncludePopModuleBinding.bind on its mapped view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 6 to 29 are found by id,
        // while slots 0 to 5 are absent here and come from the layout's binding tags. Every slot
        // number must stay below the 30 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_module, 6);
        sViewsWithIds.put(R.id.space_top, 7);
        sViewsWithIds.put(R.id.invite_banner, 8);
        sViewsWithIds.put(R.id.invite_entry, 9);
        sViewsWithIds.put(R.id.vip_area, 10);
        sViewsWithIds.put(R.id.invite_code_copy, 11);
        sViewsWithIds.put(R.id.account_area, 12);
        sViewsWithIds.put(R.id.help_text, 13);
        sViewsWithIds.put(R.id.vip_text, 14);
        sViewsWithIds.put(R.id.personalized_check_box, 15);
        sViewsWithIds.put(R.id.personalized_text, 16);
        sViewsWithIds.put(R.id.music_check_box, 17);
        sViewsWithIds.put(R.id.music_text, 18);
        sViewsWithIds.put(R.id.game_voice_check_box, 19);
        sViewsWithIds.put(R.id.fill_code_text, 20);
        sViewsWithIds.put(R.id.qq_group_text, 21);
        sViewsWithIds.put(R.id.customer_service_text, 22);
        sViewsWithIds.put(R.id.qq_code_view, 23);
        sViewsWithIds.put(R.id.about_text, 24);
        sViewsWithIds.put(R.id.version_text, 25);
        sViewsWithIds.put(R.id.privacy_text, 26);
        sViewsWithIds.put(R.id.user_agreement_text, 27);
        sViewsWithIds.put(R.id.unregister_text, 28);
        sViewsWithIds.put(R.id.logout_text, 29);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    /**
     * mapBindings walks the view tree under root once and returns a 30-slot array indexed as in
     * sViewsWithIds, which the three-argument constructor then unpacks.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed on is the local field count, one for each LiveData observed under ids 0 to 3 in
     * onFieldChange. If no pop_module view was found, null is passed instead of calling bind on
     * it.
     */
    public FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.mivono.widget.radius.RadiusImageView) bindings[2]
            , (com.valmerio.kljyds.widget.textview.UiTextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , bindings[6] != null ? com.valmerio.kljyds.databinding.IncludePopModuleBinding.bind((android.view.View) bindings[6]) : null
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
        );
        // Resets the tags of these views and the root to null once the binding has resolved them.
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.qqCodeView.setTag(null);
        this.inviteCodeView.setTag(null);
        this.nicknameView.setTag(null);
        this.versionView.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Queues the first pass, so the views show no view model data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x20, the catch-all bit that every mask in executeBindings
     * includes. The next pass therefore re-reads all four LiveData values, even when no view model
     * has been set yet.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, looking only at this binding's own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Id 1 is the only variable this binding accepts; any other id returns false so the caller
     * knows nothing was stored. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.valmerio.kljyds.business.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which is part of all four field masks (0x31, 0x32, 0x34, 0x38), so the next
     * pass re-reads and re-registers every LiveData from the new view model.
     * notifyPropertyChanged(1) tells listeners of id 1 that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable com.valmerio.kljyds.business.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered LiveData by the local id it was registered under in
     * executeBindings: 0 version, 1 nickname, 2 invite code, 3 avatar URL. A true result makes the
     * base class request a rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVersionChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onNicknameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onInviteCodeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onAvatarUrlChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change reported for a LiveData, sets version's bit 0x1. Any
     * other id leaves the mask alone and returns false, so no rebind is requested.
     */
    public final boolean onVersionChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNicknameChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelNickname, int fieldId) {
        // Same rule as onVersionChanged, using nickname's bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only the 0x34 mask on the next pass, so only the invite code view is
     * refreshed.
     */
    public final boolean onInviteCodeChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelInviteCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only the 0x38 branch, so only the avatar image is reloaded.
     */
    public final boolean onAvatarUrlChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask inside the lock. A change that arrives mid-pass then sets a
        // fresh bit and schedules another pass instead of being wiped at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelVersionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInviteCode = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;
        java.lang.String viewModelNicknameGetValue = null;
        com.valmerio.kljyds.business.profile.ProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelInviteCodeGetValue = null;
        java.lang.String viewModelAvatarUrlGetValue = null;

        // 0x3f is the union of all six bits; when none are set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is version (0x1), view model (0x10) and invalidate-all (0x20). For
            // example, after only onNicknameChanged the mask is 0x2: it fails this test and passes
            // only 0x32, so version is neither re-read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
                // Re-registers local field 0 against the current LiveData. Passing null, when
                // there is no view model or no LiveData, drops any earlier registration, and a
                // different instance replaces the old one.
                updateLiveDataRegistration(0, viewModelVersion);

                // With a null view model or LiveData the value stays null and is still written to
                // the view below.
                if (viewModelVersion != null) {
                    // read viewModel.version.getValue()
                    viewModelVersionGetValue = viewModelVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
                updateLiveDataRegistration(1, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = viewModelNickname.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inviteCode
                    viewModelInviteCode = viewModel.getInviteCode();
                }
                updateLiveDataRegistration(2, viewModelInviteCode);

                if (viewModelInviteCode != null) {
                    // read viewModel.inviteCode.getValue()
                    viewModelInviteCodeGetValue = viewModelInviteCode.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                // Registered under local id 3 to match case 3 in onFieldChange; the ids here and
                // in that switch must stay in step.
                updateLiveDataRegistration(3, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.getValue()
                    viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                }
            }
        }
        // Writes happen only after all reads, each gated by the same mask as its read, so a view
        // is touched only when its source or the view model changed. The fallback default_avatar
        // drawable is resolved from the avatar view's own context on each avatar pass.
        if ((dirtyFlags & 0x38L) != 0) {
            CommonBindingAdapter.loadImage(this.avatarView, viewModelAvatarUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), com.valmerio.kljyds.R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeView, viewModelInviteCodeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionView, viewModelVersionGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel.nickname
        flag 2 (0x4L): viewModel.inviteCode
        flag 3 (0x8L): viewModel.avatarUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
