/*
 * Base binding for a withdraw layout. The constructor receives nine views and a pop module include
 * binding and keeps four views plus the include as public final fields. Subclasses must supply
 * setViewModel for a WithdrawViewModel.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerio.kljyds.business.withdraw.WithdrawViewModel;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final IncludePopModuleBinding popModule;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, Button actionButton, IncludePopModuleBinding popModule,
      RecyclerView recyclerView, ScrollView scrollView, Space spaceTop, TextView textView,
      TextView textView1, TextView textView2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.actionButton = actionButton;
    this.popModule = popModule;
    this.recyclerView = recyclerView;
    // emptyText takes the textView1 argument, the eighth view parameter, so callers must keep that
    // position when changing the constructor.
    this.emptyText = textView1;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);
}
