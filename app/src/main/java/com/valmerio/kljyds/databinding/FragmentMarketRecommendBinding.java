/*
 * Declares the abstract binding type for a layout holding an image, a zoomable photo view, a
 * product panel and a list; its constructor forwards only the component, root and field count to
 * ViewDataBinding.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMarketRecommendBinding extends ViewDataBinding {
  public FragmentMarketRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRightEndFace,
      com.github.chrisbanes.photoview.PhotoView photoView, RelativeLayout productLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
