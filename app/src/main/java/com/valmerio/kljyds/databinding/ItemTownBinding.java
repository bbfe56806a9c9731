/*
 * Wraps a CardView item root: getRoot returns the public, reassignable rootView field, which this
 * class never sets.
 */
package com.valmerio.kljyds.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemTownBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
