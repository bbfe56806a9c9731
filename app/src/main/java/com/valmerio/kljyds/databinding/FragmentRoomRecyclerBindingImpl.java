/*
 * Binds a room list layout that has no variables or expressions. mapBindings finds four slots,
 * three of them by id, and the constructor passes them to the base class, clears the root's tag
 * and queues one pass. With nothing to observe, the dirty mask only records whether a pass is
 * pending, and executeBindings just clears it.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmerio.kljyds.R;

public class FragmentRoomRecyclerBindingImpl extends FragmentRoomRecyclerBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.kwad.sdk.R.id.action_bar, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentRoomRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count of 4 covers the root at index 0 and the three ids mapped to slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentRoomRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange has nothing to route and returns
    // false. The action bar include is bound only when its view was found; otherwise null is
    // passed.
    super(bindingComponent, root, 0, bindings[1] != null ? ActionBarBinding.bind((android.view.View) bindings[1]) : null,
        (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
   * Accepts any id, stores nothing and reports the variable as set.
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
  /* flag mapping
   flag 0 (0x1L): null
  flag mapping end*/
}
