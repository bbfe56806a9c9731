/*
 * Holds three views of a room list layout as public final fields: an included action bar binding,
 * a RecyclerView and a TextView. The constructor fills them once from arguments supplied by the
 * implementing subclass.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentRoomRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarBinding actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public FragmentRoomRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarBinding actionBar, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
