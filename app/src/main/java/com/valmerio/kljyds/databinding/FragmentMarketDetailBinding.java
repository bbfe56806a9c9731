/*
 * Declares the abstract binding type for a layout with an app bar, a collapsing toolbar, a cover
 * image, a zoomable photo view, a product panel, a list, a toolbar and a title text, and keeps
 * five of these as public fields.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentMarketDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView photoView;

  @NonNull
  public final RelativeLayout productLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * FragmentMarketDetailBindingImpl supplies the arguments in this order from its bindings array,
   * so reordering the parameters here requires the same change there.
   */
  public FragmentMarketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView coverImage, com.github.chrisbanes.photoview.PhotoView photoView,
      RelativeLayout productLayout, RecyclerView recyclerView, Toolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.photoView = photoView;
    this.productLayout = productLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
