package com.valmerio.kljyds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerio.kljyds.R;

/**
 * Binding for toolbar: its root and the views named after their ids.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.FrameLayout toolbarContainer;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  public ToolbarBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.FrameLayout toolbarContainer, @NonNull android.widget.TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view for the
    // message.
    missingId: {
      id = R.id.toolbar_container;
      android.widget.FrameLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      android.widget.TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ToolbarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbarContainer, toolbarTitle);
    }
    // The full resource name, e.g. com.valmerio.kljyds:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
