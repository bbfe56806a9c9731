/*
 * Wraps a LinearLayout item root: getRoot returns the public, reassignable rootView field, which
 * this class itself never sets.
 */
package com.valmerio.kljyds.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
