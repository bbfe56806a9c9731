/*
 * Wraps a RadiusRelativeLayout item root: getRoot returns the public, reassignable rootView field,
 * which this class itself never sets.
 */
package com.valmerio.kljyds.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivono.widget.radius.RadiusRelativeLayout;

public final class ItemFakeWithdrawBinding implements ViewBinding {
  @NonNull
  public RadiusRelativeLayout rootView;

  @Override
  @NonNull
  public RadiusRelativeLayout getRoot() {
    return rootView;
  }
}
