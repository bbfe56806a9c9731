/*
 * Connects a layout holding an action bar, a loading panel, a list, an empty-state text and an add
 * icon to the fields of FragmentMarketAddRoomBinding. The two-argument constructor gathers views
 * by id into a six-slot array, hands them to the parent and then marks the binding dirty. The
 * layout has no bound variables or expressions, so every binding pass only clears that dirty mark.
 */
package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;

public class FragmentMarketAddRoomBindingImpl extends FragmentMarketAddRoomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root view,
        // so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
        sViewsWithIds.put(R.id.iv_add, 5);
    }
    /**
     * Starts with all bits set, so a pass is pending even before invalidateAll narrows the value
     * to bit 0.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public FragmentMarketAddRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMarketAddRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 and 2 hold included layouts, so they are wrapped with their own binding classes;
        // a missing view gives null rather than a failed cast.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.valmerio.kljyds.databinding.ActionBarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[5]
            , bindings[2] != null ? com.mivono.base.databinding.LoadingBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
