/*
 * Binds an action-bar layout. inflate builds market_layout_action_bar without attaching it,
 * optionally adds it to parent, then hands the root to bind. bind finds the back icon, the title
 * and the subtitle by id, in that order, and throws a NullPointerException naming the first absent
 * id. The root itself is cast to ConstraintLayout and serves as both the binding's root and its
 * title layout. Only the root, the icon and the subtitle are kept as fields.
 */
package com.valmerio.kljyds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerio.kljyds.R;

public final class MarketLayoutActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  public MarketLayoutActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards makes the returned view
    // the inflated layout rather than parent, so bind receives the right root; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.market_layout_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutActionBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_back;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      // The root doubles as the title layout, and this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout titleLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      return new MarketLayoutActionBarBinding(titleLayout, iconImage, titleLayout,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
