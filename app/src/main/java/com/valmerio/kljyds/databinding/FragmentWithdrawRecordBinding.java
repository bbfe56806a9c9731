/*
 * Base binding for a withdraw record layout. It keeps a pop module include binding, a
 * SmartRefreshLayout, a RecyclerView and a TextView as public final fields and holds the view
 * model in the bindable mViewModel. Subclasses must implement setViewModel.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valmerio.kljyds.business.withdraw.WithdrawViewModel;

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludePopModuleBinding popModule;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Written by the subclass's setViewModel and read at the start of its executeBindings; it may be
   * null.
   */
  @Bindable
  public WithdrawViewModel mViewModel;

  public FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, IncludePopModuleBinding popModule, SmartRefreshLayout refreshLayout,
      RecyclerView recyclerView, Space topSpace, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popModule = popModule;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);
}
