/*
 * Binds a second withdraw layout. mapBindings resolves fifteen slots, the root plus fourteen views
 * found by id, and the constructor hands them to the base class with a toolbar include binding,
 * then clears the root tag and queues a pass. No values are observed, so the dirty mask only marks
 * a pending pass, which executeBindings clears without writing to any view.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmerio.kljyds.R;
import com.valmerio.kljyds.business.withdraw.WithdrawViewModel;

public class FragmentWithdraw2BindingImpl extends FragmentWithdraw2Binding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers must match the indexes the constructor reads; for example, the toolbar include
    // is at slot 1 and the action button id is at slot 14.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.top_bg, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.pop_module, 4);
    sViewsWithIds.put(R.id.space_top, 5);
    sViewsWithIds.put(R.id.withdraw_card_type, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.dot1, 8);
    sViewsWithIds.put(R.id.dot, 9);
    sViewsWithIds.put(R.id.space_bottom, 10);
    sViewsWithIds.put(R.id.withdraw_card_no, 11);
    sViewsWithIds.put(R.id.withdraw_amount_text, 12);
    sViewsWithIds.put(R.id.action_bar_bg, 13);
    sViewsWithIds.put(R.id.action_button, 14);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentWithdraw2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is one more than the highest slot number, 14, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FragmentWithdraw2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0. The toolbar include is bound only if its view was found; otherwise null
    // is passed.
    super(bindingComponent, root, 0, (android.view.View) bindings[13],
        (com.valmerio.kljyds.widget.TopBgView) bindings[2], (android.widget.ImageView) bindings[14],
        (android.view.View) bindings[4], (android.view.View) bindings[9],
        (android.view.View) bindings[8],
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (android.widget.ScrollView) bindings[3], (android.widget.Space) bindings[10],
        (android.widget.Space) bindings[5],
        bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null,
        (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[12]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2L is the only bit this binding uses. Any non-zero value keeps hasPendingBindings true until
   * executeBindings resets the mask.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
   * Only id 1 is accepted, cast to WithdrawViewModel; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((WithdrawViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable WithdrawViewModel ViewModel) {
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
