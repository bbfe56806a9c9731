/*
 * Declares the abstract binding type for a layout made of an included action bar and a list,
 * keeping both as public fields.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMarketRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * FragmentMarketRecyclerBindingImpl supplies these from slots 1 and 2 of its bindings array.
   */
  public FragmentMarketRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionBarBinding actionBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
  }
}
