/*
 * Binds a screen's avatar image and nickname text to a ProfileViewModel, while its other views are
 * only exposed as plain fields. setViewModel stores the model and sets a dirty bit;
 * executeBindings then reads the model's nickname and avatarUrl LiveData, registers as their
 * observer and pushes their current values into the text and image views. When either LiveData
 * changes, onFieldChange sets that field's bit, so the next pass updates only the matching view.
 * Flags are read and cleared under a lock, so changes that arrive during a pass are kept for the
 * following one.
 */
package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;
import com.valmerio.kljyds.business.profile.ProfileViewModel;

public class FragmentMarketMineBindingImpl extends FragmentMarketMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this table; the avatar image and nickname text reach those
        // slots through their binding tags, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.avatar_layout, 4);
        sViewsWithIds.put(R.id.pop_module, 5);
        sViewsWithIds.put(R.id.qq_group_text, 6);
        sViewsWithIds.put(R.id.copyable_view, 7);
        sViewsWithIds.put(R.id.copy_button, 8);
        sViewsWithIds.put(R.id.personalized_check_box, 9);
        sViewsWithIds.put(R.id.clear_cache_text, 10);
        sViewsWithIds.put(R.id.about_text, 11);
        sViewsWithIds.put(R.id.version_text, 12);
        sViewsWithIds.put(R.id.cache_size_text, 13);
        sViewsWithIds.put(R.id.privacy_text, 14);
        sViewsWithIds.put(R.id.user_agreement_text, 15);
        sViewsWithIds.put(R.id.unregister_text, 16);
        sViewsWithIds.put(R.id.logout_text, 17);
        sViewsWithIds.put(R.id.logout_line, 18);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMarketMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 19 slots: the root, the two tagged views, and the sixteen ids above, which are numbered
        // 3 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentMarketMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: 0 for the nickname LiveData and 1 for the
        // avatarUrl LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , bindings[3] != null ? com.valmerio.kljyds.databinding.ActionBarBinding.bind((android.view.View) bindings[3]) : null
            , (com.mivono.widget.radius.RadiusView) bindings[4]
            , (com.mivono.widget.radius.RadiusImageView) bindings[1]
            , (com.mivono.widget.radius.RadiusView) bindings[5]
            , (android.view.View) bindings[18]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 stands for a full refresh; both masks, 0xd and 0xe, include it, so the
                // next pass re-reads and re-applies both the nickname and the avatar.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            // A value of another type fails this cast with ClassCastException; null is accepted
            // and clears the model.
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 (0x4) lies in both 0xd and 0xe, so a new model makes the next pass re-read
            // both LiveData and move the observer registrations to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 matches the variable id handled in setVariable, so callbacks registered on
        // this binding learn that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAvatarChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelNickname, int fieldId) {
        // fieldId 0 covers the whole LiveData value; on that change bit 0 is set and true is
        // returned, so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAvatarChanged(androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl, int fieldId) {
        // Follows the same rule as onNameChanged but sets bit 1, so only the avatar branch (mask
        // 0xe) runs on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelNicknameGetValue = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;

        // Copying and clearing the flags under the lock means a LiveData change during this pass
        // sets a fresh bit that the following pass still sees.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmerio.kljyds.business.profile.ProfileViewModel viewModel = mViewModel;
        // Example: after only a nickname change the snapshot is 0x1; 0x1 & 0xd is nonzero but 0x1
        // & 0xe is zero, so only the nickname is read and applied.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.nickname
                            viewModelNickname = viewModel.getNickname();
                        }
                        // This runs even when the LiveData is null: with a null model it drops the
                        // old observer, and the value passed on to the text view is then null.
                        updateLiveDataRegistration(0, viewModelNickname);
                        if (viewModelNickname != null) {
                            // read viewModel.nickname.getValue()
                            viewModelNicknameGetValue = viewModelNickname.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.avatarUrl
                            viewModelAvatarUrl = viewModel.getAvatarUrl();
                        }
                        updateLiveDataRegistration(1, viewModelAvatarUrl);
                        if (viewModelAvatarUrl != null) {
                            // read viewModel.avatarUrl.getValue()
                            viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The default_avatar drawable is passed together with the URL, which is null when
            // there is no model or no LiveData.
            com.mivono.base.adapter.CommonBindingAdapter.loadImage(this.avatarView, viewModelAvatarUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, viewModelNicknameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nickname
        flag 1 (0x2L): viewModel.avatarUrl
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
