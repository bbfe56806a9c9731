package com.mivono.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivono.utils.Toast;

import kotlin.jvm.functions.Function0;

/**
 * The activity base. Pages of an activity are fragments shown in its container, one over the other, each on the
 * back stack under its name: navigateFragment opens one, BaseFragment's close forms and back pop it.
 */
public abstract class NoBindActivity extends AppCompatActivity {
  /**
   * This defaults to the window's content frame. Pages are looked up by this id, so a different
   * container has to be set before the first page is shown.
   */
  private int containerId = android.R.id.content;

  /** The key under which navigateTo hands a bundle to the page it starts. */
  public String getKeyOfBundle() {
    return "keyOfBundle";
  }

  public int getContainerId() {
    return containerId;
  }

  public void setContainerId(int value) {
    containerId = value;
  }

  /** The page on top of the container, or null. */
  @Nullable
  public Fragment getCurrentFragment() {
    return getSupportFragmentManager().findFragmentById(getContainerId());
  }

  public void navigateFragment(String name, Function0<? extends Fragment> factory) {
    navigateFragment(name, factory, null);
  }

  /** Shows the page made by factory over the current one, under name on the back stack. */
  public void navigateFragment(String name, Function0<? extends Fragment> factory, @Nullable Bundle bundle) {
    showFragment(name, factory, bundle, false);
  }

  /** Shows a page in the container: added over the current page, or replacing it; back returns to it. */
  void showFragment(String name, Function0<? extends Fragment> factory, @Nullable Bundle bundle, boolean replace) {
    FragmentManager manager = getSupportFragmentManager();
    // After state is saved a commit would throw, so the request is dropped: factory is not called
    // and no page appears.
    if (manager.isStateSaved()) {
      return;
    }
    // factory runs once for each page shown, so every call yields a new fragment.
    Fragment fragment = factory.invoke();
    if (bundle != null) {
      fragment.setArguments(bundle);
    }
    if (replace) {
      // The tag and the back stack name are both name; closeFragment depends on this to find the
      // entry.
      manager.beginTransaction().replace(getContainerId(), fragment, name).addToBackStack(name).commit();
    } else {
      manager.beginTransaction().add(getContainerId(), fragment, name).addToBackStack(name).commit();
    }
  }

  /** Closes fragment: pops its back stack entry, or removes it when it is not on the stack. */
  void closeFragment(Fragment fragment) {
    FragmentManager manager = getSupportFragmentManager();
    String name = fragment.getTag();
    // The search starts from the top. Popping by name also removes every page opened above this
    // one.
    for (int i = manager.getBackStackEntryCount() - 1; i >= 0; i--) {
      if (name != null && name.equals(manager.getBackStackEntryAt(i).getName())) {
        manager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        return;
      }
    }
    // State loss is allowed here, so a page that is not on the back stack can still be removed
    // after state is saved.
    manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
  }

  /** A request failed: the user is told why. */
  public void handleFailure(Exception e) {
    // The exception's message is shown as it is.
    Toast.INSTANCE.showText(e.getMessage());
  }

  /** The session's token has expired; pages that hold a session react here. */
  public void handleTokenExpired() {
  }
}
