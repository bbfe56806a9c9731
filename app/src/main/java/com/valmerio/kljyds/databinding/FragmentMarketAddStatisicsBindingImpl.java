/*
 * Binds a layout made of an action bar, a loading panel, two edit fields, several text labels, a
 * divider and an arrow icon to the fields of FragmentMarketAddStatisicsBinding. mapBindings fills
 * a fourteen-slot array from the id table, and the constructor casts each slot to its widget type
 * in the parent's parameter order. invalidateAll then queues a pass, and because no variables or
 * expressions exist, that pass only resets the dirty flag.
 */
package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;

public class FragmentMarketAddStatisicsBindingImpl extends FragmentMarketAddStatisicsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers do not follow the parent constructor's parameter order; for example
        // et_amount sits in slot 9 but is the second view argument, so any edit to this table must
        // be matched in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.pop_module, 3);
        sViewsWithIds.put(R.id.tv_item_title, 4);
        sViewsWithIds.put(R.id.tv_time_title, 5);
        sViewsWithIds.put(R.id.tv_pay_type, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_item, 8);
        sViewsWithIds.put(R.id.et_amount, 9);
        sViewsWithIds.put(R.id.line_remark, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
        sViewsWithIds.put(R.id.et_remark, 12);
        sViewsWithIds.put(R.id.iv_pay_type_arrow, 13);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMarketAddStatisicsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is one more than the highest slot number in the id table, leaving slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentMarketAddStatisicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable fields are tracked; the action bar and loading slots are
        // included layouts wrapped with their bind methods, or null when absent.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.valmerio.kljyds.databinding.ActionBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , bindings[2] != null ? com.mivono.base.databinding.LoadingBinding.bind((android.view.View) bindings[2]) : null
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then queues the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
