/*
 * Shows a count from a WithdrawViewModel on a TextView. setViewModel and the count LiveData's
 * callback set bits in a shared dirty mask. executeBindings takes that mask, re-registers the
 * count LiveData as local field 0, unboxes its value and passes it with emptyText to
 * ViewAdapters.bindCount. Of the seven mapped slots, the root and emptyText come from layout tags
 * and the rest are found by id.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmerio.kljyds.R;
import com.valmerio.kljyds.business.withdraw.WithdrawViewModel;

import adapters.ViewAdapters;

public class FragmentWithdrawRecordBindingImpl extends FragmentWithdrawRecordBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 6 are found by id; mapBindings is sized 7 so that index 6 fits.
    sViewsWithIds.put(R.id.pop_module, 2);
    sViewsWithIds.put(R.id.space_top, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.iv_bg, 6);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // dirty flag
  public long mDirtyFlags = -1L;

  public FragmentWithdrawRecordBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentWithdrawRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Local field count 1 matches the single LiveData, count, registered under id 0.
    super(bindingComponent, root, 1, (android.widget.ImageView) bindings[6],
        bindings[2] != null ? IncludePopModuleBinding.bind((android.view.View) bindings[2]) : null,
        (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4],
        (androidx.recyclerview.widget.RecyclerView) bindings[5],
        (android.widget.Space) bindings[3], (android.widget.TextView) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x4L is the catch-all bit. Every test in executeBindings uses mask 0x7, so any set bit causes
   * a full re-read.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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

  /**
   * Sets bit 0x2 so the next pass fetches count from the new view model. With a null view model
   * the registration is dropped and 0 is bound.
   */
  @Override
  public void setViewModel(@Nullable WithdrawViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * Only local id 0 (count) is known; other ids return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }

  /**
   * fieldId 0, the whole-value change reported for the LiveData, sets bit 0x1 and returns true so
   * that a rebind is requested.
   */
  public final boolean onCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> LiveData,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under the lock, so changes that arrive during the pass
    // schedule another one instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelCount = null;
    int viewModelCountGetValueInt0 = 0;
    com.valmerio.kljyds.business.withdraw.WithdrawViewModel viewModel = mViewModel;
    java.lang.Integer viewModelCountGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                updateLiveDataRegistration(0, viewModelCount);


                // safeUnbox turns a null Integer into 0, so a missing view model, LiveData or
                // value all bind 0. For example, a count of null gives 0 and a count of 5 gives 5.
                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGetValue = viewModelCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.count.getValue())
                viewModelCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue);
        }
        // Uses the same 0x7 mask as the read, so bindCount runs on every pass that has any bit
        // set, including the first one queued by invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewAdapters.bindCount(this.emptyText, viewModelCountGetValueInt0);
        }
  }
  /* flag mapping
   flag 0 (0x1L): viewModel.count
  flag 1 (0x2L): viewModel
  flag 2 (0x4L): null
  flag mapping end*/
}
