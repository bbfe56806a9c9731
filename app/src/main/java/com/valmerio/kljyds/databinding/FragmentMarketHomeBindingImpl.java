/*
 * Wires a relative-layout screen holding an included action bar, a text view, a banner and two
 * lists into FragmentMarketHomeBinding. mapBindings fills six slots from the id table, the
 * constructor casts them into the parent's argument order, and invalidateAll queues a pass through
 * requestRebind. There are no variables, so executeBindings merely clears the dirty bit that
 * hasPendingBindings checks.
 */
package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;

public class FragmentMarketHomeBindingImpl extends FragmentMarketHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows the layout's ids rather than the parent's parameters: vip_text is
        // slot 2 yet becomes the last argument, titleView.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.vip_text, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.recycler_view_apparel, 4);
        sViewsWithIds.put(R.id.recycler_view_hot, 5);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentMarketHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMarketHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 is an included layout, so it is wrapped by ActionBarBinding.bind; if the include
        // is missing, the action bar argument is null.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.valmerio.kljyds.databinding.ActionBarBinding.bind((android.view.View) bindings[1]) : null
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; nothing is stored and true is returned for every id.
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
