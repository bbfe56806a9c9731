package com.valmerio.kljyds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerio.kljyds.R;

/**
 * Binding for include_title: its root and the views named after their ids.
 */
public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView textDate;

  @NonNull
  public final android.widget.TextView textTitle;

  @NonNull
  public final android.view.View viewFix;

  public IncludeTitleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView textDate, @NonNull android.widget.TextView textTitle, @NonNull android.view.View viewFix) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textTitle = textTitle;
    this.viewFix = viewFix;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so bind receives the inflated root itself, while parent
    // still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_date;
      android.widget.TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_title;
      android.widget.TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_fix;
      // viewFix is typed as a plain View, so a view of any class with id view_fix satisfies this
      // check.
      android.view.View viewFix = rootView.findViewById(id);
      if (viewFix == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new IncludeTitleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, textDate, textTitle, viewFix);
    }
    // id names the first view not found. Lookups run text_date, text_title, then view_fix, and
    // stop at the first absence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
