/*
 * Keeps views handed in by a subclass as public final fields: two TextViews, an included pop
 * module binding and a content view. Each is assigned once in the constructor.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUnregisteredBinding extends ViewDataBinding {
  @NonNull
  public final TextView removeAccountBtn;

  @NonNull
  public final IncludePopModuleBinding popModule;

  @NonNull
  public final View contentView;

  @NonNull
  public final TextView footerText;

  /**
   * Subclasses must pass the views in exactly this parameter order, since assignment goes by
   * position.
   */
  public FragmentUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView removeAccountBtn, IncludePopModuleBinding popModule, View contentView, Space topSpace,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeAccountBtn = removeAccountBtn;
    this.popModule = popModule;
    this.contentView = contentView;
    this.footerText = footerText;
  }
}
