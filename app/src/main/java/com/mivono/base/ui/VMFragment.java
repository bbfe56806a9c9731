package com.mivono.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivono.base.vm.BaseViewModel;

/**
 * A bound page with a view model of getViewModelClass, made on first use by createViewModel(SCOPE_FRAGMENT). bindViewModel runs
 * before initView.
 */
public abstract class VMFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B> {
  /** Scope of createViewModel: the page itself. */
  public static final int SCOPE_FRAGMENT = 0;
  /** Scope of createViewModel: the parent page, or the activity for a top page. */
  public static final int SCOPE_PARENT = 1;
  /** Scope of createViewModel: the activity, shared by its pages. */
  public static final int SCOPE_ACTIVITY = 2;

  private VM viewModel;

  public abstract Class<VM> getViewModelClass();

  /** The view model of getViewModelClass kept by the owner that scope names. */
  public VM createViewModel(int scope) {
    Fragment parent = getParentFragment();
    ViewModelStoreOwner owner = scope == SCOPE_FRAGMENT ? this
        : scope == SCOPE_PARENT && parent != null ? parent : requireActivity();
    return new ViewModelProvider(owner).get(getViewModelClass());
  }

  public VM getViewModel() {
    // getViewModel always uses SCOPE_FRAGMENT; a model shared with the parent or the activity has
    // to come from createViewModel.
    if (viewModel == null) {
      viewModel = createViewModel(SCOPE_FRAGMENT);
    }
    return viewModel;
  }

  public VM viewModel() {
    return getViewModel();
  }

  /** Hands the view model to the binding. */
  public void bindViewModel() {
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    // This runs before super, so the binding already holds the view model when initView and
    // initData run. The binding exists from onCreateView.
    bindViewModel();
    super.onViewCreated(view, savedInstanceState);
  }
}
