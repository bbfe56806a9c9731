/*
 * Wraps a RadiusImageView that is itself the item root: getRoot returns the public, reassignable
 * rootView field, which this class never sets.
 */
package com.valmerio.kljyds.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mivono.widget.radius.RadiusImageView;

public final class ItemMarketImageBinding implements ViewBinding {
  @NonNull
  public RadiusImageView rootView;

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }
}
