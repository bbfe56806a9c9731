package com.mivono.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivono.base.R;

/** View binding of the layout __loading: a full-size layer holding the progress view loadingView. */
public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View loadingView;

  private LoadingBinding(@NonNull FrameLayout rootView, @NonNull View loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching takes the layout parameters from parent; the
    // view is added explicitly below.
    View root = inflater.inflate(R.layout.__loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // loadingView is required, so bind throws rather than return a binding with a null field.
    View loadingView = rootView.findViewById(R.id.loadingView);
    if (loadingView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.loadingView)));
    }
    // The cast requires the root of __loading to be a FrameLayout.
    return new LoadingBinding((FrameLayout) rootView, loadingView);
  }
}
