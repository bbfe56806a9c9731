package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;

/**
 * Layout fragment_market_collect: no variables or observed fields; it only resolves views into fields.
 */
public class FragmentMarketCollectBindingImpl extends FragmentMarketCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, and the fifteen ids take slots 1 to 15. Here slot order matches the
        // superclass argument order one to one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.avatar_view, 2);
        sViewsWithIds.put(R.id.content_icon, 3);
        sViewsWithIds.put(R.id.cover_image, 4);
        sViewsWithIds.put(R.id.footer_view, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.photo_view, 7);
        sViewsWithIds.put(R.id.product_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.recycler_view_fish_type, 10);
        sViewsWithIds.put(R.id.subtitle_view, 11);
        sViewsWithIds.put(R.id.title_view, 12);
        sViewsWithIds.put(R.id.tv_content_price, 13);
        sViewsWithIds.put(R.id.tv_content_total, 14);
        sViewsWithIds.put(R.id.tv_content_trade_time, 15);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set, so hasPendingBindings stays true until the first executeBindings. Access
     * is guarded by this binding's monitor.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarketCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 covers slots 0 to 15. A new mapped id needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Private. It is reached only through the public constructor, which fills the array first.
     */
    private FragmentMarketCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The action bar is null when slot 1 holds no view. Slots 2 and 4 are both
        // RadiusImageView, so swapping them compiles and casts but wires the wrong view.
        super(bindingComponent, root, 0
                , bindings[1] != null ? ActionBarBinding.bind((View) bindings[1]) : null
                , (com.mivono.widget.radius.RadiusImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.mivono.widget.radius.RadiusImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (com.github.chrisbanes.photoview.PhotoView) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]);
        // Slot 0 is the root. The cast assumes a ConstraintLayout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's lookup tag once the root has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set.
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
            // Read under the same lock as the writers.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing, and every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag. No views change.
            mDirtyFlags = 0;
        }
    }
}
