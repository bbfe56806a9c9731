package com.valmerio.kljyds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerio.kljyds.R;

/**
 * Binding for bottom_bar: its root and the views named after their ids.
 */
public final class BottomBarBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.RadioGroup rgBottomTab;

  @NonNull
  public final android.widget.RadioButton rbHome;

  @NonNull
  public final android.widget.RadioButton rbMarket;

  @NonNull
  public final android.widget.RadioButton rbProfile;

  public BottomBarBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.RadioGroup rgBottomTab, @NonNull android.widget.RadioButton rbHome, @NonNull android.widget.RadioButton rbMarket, @NonNull android.widget.RadioButton rbProfile) {
    this.rootView = rootView;
    this.rgBottomTab = rgBottomTab;
    this.rbHome = rbHome;
    this.rbMarket = rbMarket;
    this.rbProfile = rbProfile;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params. The root is added by hand below, so bind always
    // gets the bar itself.
    View root = inflater.inflate(R.layout.bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Checks the four views in order. id is left on the first missing one, for the error message.
    missingId: {
      id = R.id.rg_bottom_tab;
      android.widget.RadioGroup rgBottomTab = rootView.findViewById(id);
      if (rgBottomTab == null) {
        break missingId;
      }

      id = R.id.rb_home;
      android.widget.RadioButton rbHome = rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_market;
      android.widget.RadioButton rbMarket = rootView.findViewById(id);
      if (rbMarket == null) {
        break missingId;
      }

      id = R.id.rb_profile;
      android.widget.RadioButton rbProfile = rootView.findViewById(id);
      if (rbProfile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomBarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, rgBottomTab, rbHome, rbMarket, rbProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the missing view's resource name rather than returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
