/*
 * Builds FragmentMarketAboutBinding from the inflated about layout: the root ConstraintLayout
 * comes from slot 0 and the other seven views from the ids in sViewsWithIds. No variable or
 * LiveData is bound, so the rebind cycle only clears its single dirty flag.
 */
package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;

public class FragmentMarketAboutBindingImpl extends FragmentMarketAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 7 come from this map. Slot 1 is the action bar include, which the constructor
        // wraps with ActionBarBinding.bind when it is found and passes as null otherwise.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.pop_module, 3);
        sViewsWithIds.put(R.id.app_logo, 4);
        sViewsWithIds.put(com.vivo.mobad.R.id.tv_app_name, 5);
        sViewsWithIds.put(com.vivo.mobad.R.id.tv_app_version, 6);
        sViewsWithIds.put(R.id.name_text, 7);
    }

    public FragmentMarketAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentMarketAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.mivono.widget.radius.RadiusImageView) bindings[3]
                , bindings[1] != null ? ActionBarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                );
        // The root is the rootLayout field itself, so no separate mboundView0 is kept; only its
        // lookup tag needs clearing.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables exist, so the object is not stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
