/*
 * Base for a second withdraw layout binding. Its constructor takes thirteen views and a toolbar
 * include binding but passes only the binding component, root and local field count on to
 * ViewDataBinding, and it exposes no view fields.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerio.kljyds.widget.TopBgView;

public abstract class FragmentWithdraw2Binding extends ViewDataBinding {
  public FragmentWithdraw2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionBarBg, TopBgView bgView, ImageView cornerView, View dashedLine, View dot,
      View dot1, RecyclerView funcRecyclerView, ScrollView mainView, Space spaceBottom,
      Space spaceTop, ToolbarBinding toolbar, TextView toolbarTitleView,
      TextView withdrawCardNoView, TextView withdrawCardTypeView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
