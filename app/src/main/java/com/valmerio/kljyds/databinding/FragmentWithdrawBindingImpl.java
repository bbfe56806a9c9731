/*
 * Binds a withdraw layout whose views are all found by id. mapBindings fills eleven slots, and the
 * constructor passes slots 1 to 10 to the base class in its parameter order, with slot 1 turned
 * into a pop module include binding, then clears the root tag and queues a pass. Nothing is
 * observed, so the dirty mask only marks a pending pass, which executeBindings clears.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmerio.kljyds.R;
import com.valmerio.kljyds.business.withdraw.WithdrawViewModel;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pop_module, 1);
    sViewsWithIds.put(R.id.space_top, 2);
    sViewsWithIds.put(R.id.scroll_view, 3);
    sViewsWithIds.put(R.id.view_line, 4);
    sViewsWithIds.put(R.id.header_text, 5);
    sViewsWithIds.put(R.id.withdraw_card_type, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.action_button, 8);
    sViewsWithIds.put(R.id.withdraw_card_no, 9);
    sViewsWithIds.put(R.id.withdraw_amount_text, 10);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order. Slot 9 (withdraw_card_no) therefore arrives
    // as textView and slot 6 (withdraw_card_type) as textView1, which the base stores as
    // emptyText.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[5],
        (android.widget.Button) bindings[8], bindings[1] != null ? IncludePopModuleBinding.bind((android.view.View) bindings[1]) : null,
        (androidx.recyclerview.widget.RecyclerView) bindings[7],
        (android.widget.ScrollView) bindings[3], (android.widget.Space) bindings[2],
        (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[10], (android.view.View) bindings[4]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x2L marks the pending pass; executeBindings resets the mask to 0.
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
   * Only id 1 is accepted and passed to setViewModel after a cast to WithdrawViewModel; other ids
   * return false.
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

  @Override
  public void setViewModel(@Nullable WithdrawViewModel ViewModel) {
  }

  /**
   * Returns false for every id because the local field count is 0 and nothing is registered.
   */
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
