/*
 * Abstract data-binding base for an overlay layout. Its constructor forwards the binding
 * component, root and local field count to ViewDataBinding, and of the eight child views it
 * receives it stores only the title text view.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayWechatBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  public OverlayWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageView, View line, TextView subtitleText, TextView titleText,
      TextView tvWechatLater, TextView tvWechatNotice, TextView tvWechatOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
