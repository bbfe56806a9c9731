package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;

/**
 * Layout popup_step: no variables or observed fields; it only resolves views into fields.
 */
public class PopupStepBindingImpl extends PopupStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 6 follow constructor argument order, with slot 1 the included header. Moving
        // an id means moving its cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.first_limit_text, 3);
        sViewsWithIds.put(R.id.second_limit_text, 4);
        sViewsWithIds.put(R.id.reward_text, 5);
        sViewsWithIds.put(R.id.confirmButton, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public PopupStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PopupStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot after 1 is cast to TextView, so each of those ids must name a TextView or a
        // subclass of it.
        super(bindingComponent, root, 0
                , bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
        // The root must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // There is nothing to bind, so only the pending flag is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
