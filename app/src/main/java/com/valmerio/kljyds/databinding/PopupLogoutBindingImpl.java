/*
 * Data-binding implementation for the logout popup layout, which has no variables. The constructor
 * maps the root and five id-tagged views into a six-slot array. It hands the buttons, a Space and
 * a TextView to the parent by slot, and turns slot 1 into a nested IncludePopModuleSmallBinding
 * through its bind method. It then keeps the root as rootLayout, tags the root and marks the
 * binding dirty. mDirtyFlags is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings.
 */
package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;
import com.valmerio.kljyds.widget.textview.UiTextView;

public class PopupLogoutBindingImpl extends PopupLogoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // View ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_module, 1);
        sViewsWithIds.put(R.id.space_top, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.cancel_button, 5);
    }

    public PopupLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, and slots 1 to 5 follow the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PopupLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (UiTextView) bindings[4]
                , (UiTextView) bindings[5]
                , bindings[1] != null ? IncludePopModuleSmallBinding.bind((View) bindings[1]) : null
                , (Space) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
