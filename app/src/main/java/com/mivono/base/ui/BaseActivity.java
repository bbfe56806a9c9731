package com.mivono.base.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An activity whose layout (getLayoutId) is bound with data binding: onCreate binds it, then runs initBar,
 * initViews and onInit.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends NoBindActivity {
  private B binding;

  public abstract int getLayoutId();

  public B getBinding() {
    return binding;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    // LiveData used in the layout's expressions then updates the views while the activity is
    // alive.
    binding.setLifecycleOwner(this);
    // These hooks run in this order and only after the binding exists, so initViews and onInit may
    // use getBinding.
    initBar();
    initViews();
    onInit();
  }

  /** Lays the page under a transparent status bar; pages offset their top by its height. */
  public void initBar() {
    Window window = getWindow();
    window.setStatusBarColor(Color.TRANSPARENT);
    window.getDecorView().setSystemUiVisibility(
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
  }

  public void initViews() {
  }

  public void onInit() {
  }

}
