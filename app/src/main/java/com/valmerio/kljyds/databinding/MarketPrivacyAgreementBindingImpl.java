/*
 * Data-binding implementation for a privacy agreement layout with no variables or expressions. The
 * constructor has mapBindings collect the root and nine id-tagged views into a ten-slot array and
 * passes them to the parent class by slot. It then clears the root layout's tag, tags the root
 * with this binding and marks everything dirty. mDirtyFlags tracks pending work: invalidateAll
 * sets it to 1 and requests a rebind, hasPendingBindings reports whether it is non-zero, and
 * executeBindings only clears it.
 */
package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valmerio.kljyds.R;

public class MarketPrivacyAgreementBindingImpl extends MarketPrivacyAgreementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // View ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pop_module, 1);
        sViewsWithIds.put(R.id.title_bg, 2);
        sViewsWithIds.put(R.id.rule_image, 3);
        sViewsWithIds.put(R.id.space_logo, 4);
        sViewsWithIds.put(R.id.icon_logo, 5);
        sViewsWithIds.put(R.id.tv_headline, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
        sViewsWithIds.put(R.id.login_agree, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
    }

    public MarketPrivacyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 is the root, and indexes 1 through 9 match the values put into
        // sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public MarketPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Space) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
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

    /**
     * Returns true for every variableId and stores nothing.
     */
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
