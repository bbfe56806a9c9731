package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;

/**
 * Layout fragment_market_room_manager: no variables or observed fields; it only resolves views into fields.
 */
public class FragmentMarketRoomManagerBindingImpl extends FragmentMarketRoomManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 8, and slot 0 is the root, so the array size 9 below covers slots 0
        // to 8. A new view needs a new slot, a larger size and a matching constructor argument.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_head, 1);
        sViewsWithIds.put(R.id.cardTotalRooms, 2);
        sViewsWithIds.put(R.id.cardTodayNewRooms, 3);
        sViewsWithIds.put(R.id.cardThisWeekRooms, 4);
        sViewsWithIds.put(R.id.cardHistoryRooms, 5);
        sViewsWithIds.put(R.id.text_total_room_count, 6);
        sViewsWithIds.put(R.id.text_today_new_count, 7);
        sViewsWithIds.put(R.id.text_month_new_count, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentMarketRoomManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The include at slot 1 is bound through IncludeTitleBinding, or null if that slot held no
     * view. Each cast must match the layout's view class, or construction throws
     * ClassCastException.
     */
    private FragmentMarketRoomManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , bindings[1] != null ? IncludeTitleBinding.bind((View) bindings[1]) : null
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]);
        // Slot 0 is the root ConstraintLayout. Its tag is cleared once mapping has read it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending until the first executeBindings clears it.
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
            // True from construction until executeBindings runs. The flags start at -1, and
            // invalidateAll then sets 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable is ignored and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
