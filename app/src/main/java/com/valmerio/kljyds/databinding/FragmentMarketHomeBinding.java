/*
 * Declares the abstract binding type for a layout with an action bar, an image banner, two lists
 * and a title text, exposing the action bar, the banner, recyclerViewApparel and titleView as
 * fields.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentMarketHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.valmerio.kljyds.databinding.ActionBarBinding actionBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerViewApparel;

  @NonNull
  public final TextView titleView;

  /**
   * FragmentMarketHomeBindingImpl passes the vip_text view as titleView and the recycler_view_hot
   * list as recyclerView.
   */
  public FragmentMarketHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.valmerio.kljyds.databinding.ActionBarBinding actionBar, Banner banner,
      RecyclerView recyclerView, RecyclerView recyclerViewApparel, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.banner = banner;
    this.recyclerViewApparel = recyclerViewApparel;
    this.titleView = titleView;
  }
}
