/*
 * Wraps an already inflated ConstraintLayout and exposes two image views and a UiTextView found
 * inside it. bind looks up six child ids in a fixed order. It stops at the first id that is absent
 * and throws a NullPointerException naming that id's resource. Only when all six are found does it
 * build the binding. The three Space views must be present for bind to succeed, although the
 * instance holds no field for them.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerio.kljyds.R;
import com.valmerio.kljyds.widget.textview.UiTextView;

public final class IncludePopModuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final UiTextView tvContent;

  public IncludePopModuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ImageView iconImage2, @NonNull Space space1, @NonNull Space space2,
      @NonNull Space space3, @NonNull UiTextView tvContent) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.iconImage2 = iconImage2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a ConstraintLayout. The cast at the end runs only after every lookup
   * succeeds, so a different root type fails there with a ClassCastException rather than with the
   * missing-id error.
   */
  @NonNull
  public static IncludePopModuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_image2;
      ImageView iconImage2 = rootView.findViewById(id);
      if (iconImage2 == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      Space space3 = rootView.findViewById(id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      UiTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new IncludePopModuleBinding((ConstraintLayout) rootView, iconImage, iconImage2, space1,
          space2, space3, tvContent);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example,
    // if icon_image is found but icon_image2 is not, the message names icon_image2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
