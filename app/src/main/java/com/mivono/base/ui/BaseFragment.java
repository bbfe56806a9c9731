package com.mivono.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * A page of a NoBindActivity whose layout (getLayoutId) is bound with data binding. It opens other pages in the
 * activity's container and closes itself through the activity (see NoBindActivity). Clicks it listens to reach
 * onViewClick.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements View.OnClickListener {
  private B binding;

  public abstract int getLayoutId();

  public B getBinding() {
    return binding;
  }

  public B binding() {
    return binding;
  }

  @NonNull
  public B requireBinding() {
    // binding is null until onCreateView has run.
    if (binding == null) {
      throw new IllegalStateException("Fragment " + this + " has no view");
    }
    return binding;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
    // The binding follows the view's lifecycle, not the fragment's, so layout observers stop when
    // the view goes even while the page stays on the back stack.
    binding.setLifecycleOwner(getViewLifecycleOwner());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // pages lie over each other in the container: touches stop at the top one
    view.setClickable(true);
    if (isFullScreen()) {
      // The flag belongs to the activity's window, so it stays set until onDestroyView clears it.
      requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    // initView runs before initData, and both run after the view and the binding exist.
    initView();
    initData();
  }

  @Override
  public void onDestroyView() {
    if (isFullScreen()) {
      requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    super.onDestroyView();
  }

  /** Whether the page hides the status bar while it is shown. */
  public boolean isFullScreen() {
    return false;
  }

  public void initView() {
  }

  public void initData() {
  }

  /**
   * onViewClick is reached only from views that were given this fragment as their click listener.
   */
  @Override
  public void onClick(View v) {
    onViewClick(v);
  }

  public void onViewClick(@NonNull View v) {
  }

  /** Whether the page consumed a back press; if not, the activity goes back (closing the page). */
  public boolean isBackHandled() {
    return false;
  }

  private NoBindActivity host() {
    // This throws ClassCastException when the host activity is not a NoBindActivity.
    return (NoBindActivity) requireActivity();
  }

  public void startFragment(String name, Function0<? extends Fragment> factory) {
    host().showFragment(name, factory, null, false);
  }

  public void openFragment(String name, Function0<? extends Fragment> factory) {
    host().showFragment(name, factory, null, false);
  }

  public void openFragment(String name, Function0<? extends Fragment> factory, @Nullable Bundle bundle) {
    host().showFragment(name, factory, bundle, false);
  }

  public void replaceFragment(String name, Function0<? extends Fragment> factory) {
    host().showFragment(name, factory, null, true);
  }

  public void replaceFragment(String name, Function0<? extends Fragment> factory, @Nullable Bundle bundle) {
    host().showFragment(name, factory, bundle, true);
  }

  /** Closes this page. */
  public void close() {
    // Once the page is detached, a repeated close does nothing.
    if (isAdded()) {
      host().closeFragment(this);
    }
  }

  public void popBack() {
    close();
  }

  public void popFragment() {
    close();
  }

  public void popOff() {
    close();
  }

  public void onBackClick() {
    close();
  }

  public void back() {
    close();
  }

  public void goBack() {
    close();
  }

  public void closeFragment() {
    close();
  }

  public void popBackStack() {
    close();
  }

  /** Drops what the page holds before it is cancelled. */
  public void clearState() {
  }

  /** Cancels the page: clears its state and closes it. */
  public boolean cancelAndClose() {
    // State is cleared before the close is requested, and the result is always true.
    clearState();
    close();
    return true;
  }
}
