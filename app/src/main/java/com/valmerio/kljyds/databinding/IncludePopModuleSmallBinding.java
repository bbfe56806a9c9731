/*
 * Uses the same lookup scheme as the larger pop-module binding but exposes only the second image
 * view and the text view. bind still demands that icon_image and all three Space ids exist under
 * the root, checked in order. Removing any of them from the layout makes bind throw, even though
 * none of them is kept on the instance.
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

public final class IncludePopModuleSmallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final UiTextView tvContent;

  public IncludePopModuleSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull ImageView iconImage2, @NonNull Space space1,
      @NonNull Space space2, @NonNull Space space3, @NonNull UiTextView tvContent) {
    this.rootView = rootView;
    this.iconImage2 = iconImage2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, or the final cast throws ClassCastException once every
   * lookup has passed.
   */
  @NonNull
  public static IncludePopModuleSmallBinding bind(@NonNull View rootView) {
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

      return new IncludePopModuleSmallBinding((ConstraintLayout) rootView, iconImage, iconImage2,
          space1, space2, space3, tvContent);
    }
    // id still holds the first lookup that returned null; for example, a layout lacking space2 but
    // having icon_image, icon_image2 and space1 reports space2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
