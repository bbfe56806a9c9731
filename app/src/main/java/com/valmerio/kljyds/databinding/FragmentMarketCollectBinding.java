/*
 * Declares the abstract binding type whose constructor receives a layout's action bar, image
 * views, product panel, two lists and text views, and exposes the header and footer views as
 * non-null fields.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMarketCollectBinding extends ViewDataBinding {
  @NonNull
  public final View footerView;

  @NonNull
  public final View headerView;

  /**
   * Subclasses call this with views already cast from their binding slots; the references are
   * stored as given, without checks.
   */
  public FragmentMarketCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.valmerio.kljyds.databinding.ActionBarBinding actionBar,
      com.mivono.widget.radius.RadiusImageView avatarView, ImageView contentIcon,
      com.mivono.widget.radius.RadiusImageView coverImage, View footerView, View headerView,
      com.github.chrisbanes.photoview.PhotoView photoView, RelativeLayout productLayout,
      RecyclerView recyclerView, RecyclerView recyclerViewFishType, TextView subtitleView,
      TextView titleView, TextView tvContentPrice, TextView tvContentTotal,
      TextView tvContentTradeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerView = footerView;
    this.headerView = headerView;
  }
}
