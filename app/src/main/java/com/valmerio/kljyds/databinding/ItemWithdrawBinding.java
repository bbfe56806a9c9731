/*
 * Wraps a ConstraintLayout item root: getRoot returns the public, reassignable rootView field,
 * which this class itself never sets.
 */
package com.valmerio.kljyds.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
