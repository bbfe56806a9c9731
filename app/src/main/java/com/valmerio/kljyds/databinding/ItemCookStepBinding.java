/*
 * Wraps a RelativeLayout item root: getRoot returns the public, reassignable rootView field, which
 * this class itself never sets.
 */
package com.valmerio.kljyds.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemCookStepBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
