package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;

/**
 * Layout fragment_unregistered: no variables or observed fields; it only resolves views into fields.
 */
public class FragmentUnregisteredBindingImpl extends FragmentUnregisteredBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array. Slot 0 is the root, so the array
        // passed to mapBindings has 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_account_btn, 1);
        sViewsWithIds.put(R.id.pop_module, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.space_top, 4);
        sViewsWithIds.put(R.id.footer_text, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentUnregisteredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1 to 5 are passed in order. The pop module include is bound only when slot 2 holds a
     * view; otherwise null is passed.
     */
    private FragmentUnregisteredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , bindings[2] != null ? IncludePopModuleBinding.bind((View) bindings[2]) : null
                , (android.view.View) bindings[3]
                , (android.widget.Space) bindings[4]
                , (android.widget.TextView) bindings[5]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pass pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The bit only marks a pass as pending. No view ever takes a bound value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
