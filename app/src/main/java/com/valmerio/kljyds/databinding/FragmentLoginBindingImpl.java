/*
 * Binds the login screen layout without any bound variables or observed data. It only locates the
 * views, wraps the loading and pop-module includes in their own bindings and hands everything to
 * FragmentLoginBinding. The dirty-flag cycle still runs, but executeBindings only clears the
 * single flag, so no view is changed by this binding after inflation.
 */
package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 2 to 20 are filled from this map; slots 0 and 1 are not listed here and hold the
        // root and the tagged ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.pop_module, 3);
        sViewsWithIds.put(R.id.bg_image, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.lottie_view, 6);
        sViewsWithIds.put(R.id.tv_visitor_login, 7);
        sViewsWithIds.put(R.id.tv_login_tip, 8);
        sViewsWithIds.put(R.id.iv_login, 9);
        sViewsWithIds.put(R.id.agree_area, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
        sViewsWithIds.put(R.id.name_text, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.space_top, 14);
        sViewsWithIds.put(R.id.tv_headline, 15);
        sViewsWithIds.put(R.id.user_agreement_text, 16);
        sViewsWithIds.put(R.id.privacy_text, 17);
        sViewsWithIds.put(R.id.login_agree, 18);
        sViewsWithIds.put(R.id.iv_icon, 19);
        sViewsWithIds.put(R.id.guideline_top, 20);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The includes in slots 2 and 3
        // are bound only when their view was found; an empty slot becomes a null included binding.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.CheckBox) bindings[11]
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (android.widget.ImageView) bindings[13]
                , (com.valmerio.kljyds.widget.textview.UiTextView) bindings[18]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , bindings[2] != null ? com.mivono.base.databinding.LoadingBinding.bind((android.view.View) bindings[2]) : null
                , (android.widget.ImageView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[6]
                , bindings[3] != null ? IncludePopModuleSmallBinding.bind((android.view.View) bindings[3]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.Space) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (com.valmerio.kljyds.widget.DefaultTextView) bindings[7]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags of the two views that were not found by id.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this binding has, meaning full invalidation.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so the id is not checked and the object is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered that could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
