/*
 * Abstract data-binding base for a logout popup. A subclass passes in the confirm and cancel
 * UiTextViews and the nested small pop-module binding, which are kept in fields, along with a
 * Space and a TextView that are not stored.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.widget.textview.UiTextView;

public abstract class PopupLogoutBinding extends ViewDataBinding {

  @NonNull
  public final UiTextView confirmButton;

  @NonNull
  public final UiTextView cancelButton;

  @NonNull
  public final IncludePopModuleSmallBinding popModule;

  public PopupLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UiTextView confirmButton, UiTextView cancelButton, IncludePopModuleSmallBinding pop,
      Space space2, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.popModule = pop;
  }
}
