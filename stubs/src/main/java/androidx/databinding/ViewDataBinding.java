package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not served. A binding
 * holds the views of its inflated layout: mapBindings finds them by the root's "layout/NAME_N" tag, the
 * "binding_N" tags and the view ids; LiveData the binding reads is observed through its lifecycle owner, and a
 * change or requestRebind runs executeBindings on the main thread once the owner is started.
 */
public abstract class ViewDataBinding implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  /** Key of the view tag that holds a root's binding: an app-range id that aapt never assigns. */
  private static final int BINDING_KEY = 0x7fff0001;

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final LiveDataListener[] mLocalFieldObservers;
  private LifecycleOwner mLifecycleOwner;
  private final DefaultLifecycleObserver mOnStartListener = new DefaultLifecycleObserver() {
    @Override
    public void onStart(LifecycleOwner owner) {
      executePendingBindings();
    }
  };
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private final Runnable mRebindRunnable = () -> {
    synchronized (this) {
      mPendingRebind = false;
    }
    if (isOwnerStarted()) {
      executePendingBindings();
    }
  };

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = (DataBindingComponent) bindingComponent;
    mRoot = root;
    mLocalFieldObservers = new LiveDataListener[localFieldCount];
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  @Override
  public View getRoot() {
    return mRoot;
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /** Observes the binding's LiveData through this owner (null stops observing) and rebinds when it starts. */
  public void setLifecycleOwner(LifecycleOwner owner) {
    if (mLifecycleOwner == owner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = owner;
    if (owner != null) {
      owner.getLifecycle().addObserver(mOnStartListener);
    }
    for (LiveDataListener listener : mLocalFieldObservers) {
      if (listener != null) {
        listener.setLifecycleOwner(owner);
      }
    }
  }

  /** Runs executeBindings now if anything changed since the last pass. */
  public void executePendingBindings() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Stops observing every LiveData and forgets the root. */
  public void unbind() {
    for (int i = 0; i < mLocalFieldObservers.length; i++) {
      if (mLocalFieldObservers[i] != null) {
        mLocalFieldObservers[i].unregister();
        mLocalFieldObservers[i] = null;
      }
    }
    setLifecycleOwner(null);
    if (mRoot.getTag(BINDING_KEY) == this) {
      mRoot.setTag(BINDING_KEY, null);
    }
  }

  protected void requestRebind() {
    if (!isOwnerStarted()) {
      return; // mOnStartListener runs the pass
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // Runs on a main-looper post; the library waits for the next frame through Choreographer.
    new Handler(Looper.getMainLooper()).post(mRebindRunnable);
  }

  private boolean isOwnerStarted() {
    return mLifecycleOwner == null
        || mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
  }

  /** Property-change callbacks: nothing in the app registers one on a binding, so there is no one to tell. */
  public void notifyPropertyChanged(int fieldId) {
  }

  protected void setRootTag(View view) {
    view.setTag(BINDING_KEY, this);
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    Object binding = view.getTag(BINDING_KEY);
    return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
  }

  /**
   * Observes data as local field localFieldId, dropping what that field observed before; returns whether it
   * changed.
   */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
    LiveDataListener listener = mLocalFieldObservers[localFieldId];
    if (listener != null) {
      if (listener.data == data) {
        return false;
      }
      listener.unregister();
      mLocalFieldObservers[localFieldId] = null;
    }
    if (data != null) {
      // This listener holds the binding strongly; the library's listeners hold it only weakly.
      listener = new LiveDataListener(localFieldId, data);
      mLocalFieldObservers[localFieldId] = listener;
      listener.setLifecycleOwner(mLifecycleOwner);
    }
    // Also true when null replaces nothing; the library returns false then.
    return true;
  }

  private void handleFieldChange(int localFieldId, Object object) {
    // The library skips changes delivered while an observer is being registered; here, observing
    // LiveData that holds a value under a started owner calls this at once.
    if (onFieldChange(localFieldId, object, 0)) {
      requestRebind();
    }
  }

  public static int safeUnbox(Integer boxed) {
    return boxed == null ? 0 : boxed;
  }

  /**
   * Finds the views of a layout inflated under root: slot N takes the view tagged "binding_N" (for the root,
   * "layout/NAME_N"), else the view whose id viewsWithIds maps to N. Included layouts named in includes are bound
   * through DataBindingUtil into their slots.
   */
  protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(component, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = objTag instanceof String ? (String) objTag : null;
    int index = -1;
    if (tag != null && isRoot && tag.startsWith("layout")) {
      index = parseIndex(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      index = parseIndex(tag, BINDING_TAG_PREFIX.length());
    }
    if (index >= 0) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else if (view.getId() > 0 && viewsWithIds != null) {
      int slot = viewsWithIds.get(view.getId(), -1);
      if (slot >= 0 && bindings[slot] == null) {
        bindings[slot] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    String[] includeLayouts = includes != null && index >= 0 ? includes.layouts[index] : null;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      // Only a single-root include tagged "layout/NAME_0" is matched; the library also binds the
      // children of a merge include.
      int include = includeLayouts == null ? -1 : indexOfInclude(includeLayouts, child.getTag());
      if (include >= 0) {
        bindings[includes.indexes[index][include]] =
            DataBindingUtil.bind(component, child, includes.layoutIds[index][include]);
      } else {
        mapBindings(component, child, bindings, includes, viewsWithIds, false);
      }
    }
  }

  private static int indexOfInclude(String[] layouts, Object tag) {
    for (int i = 0; i < layouts.length; i++) {
      if (("layout/" + layouts[i] + "_0").equals(tag)) {
        return i;
      }
    }
    return -1;
  }

  private static int parseIndex(String tag, int start) {
    if (start <= 0 || start >= tag.length()) {
      return -1;
    }
    try {
      return Integer.parseInt(tag.substring(start));
    } catch (NumberFormatException e) {
      return -1;
    }
  }

  /** The layouts included with a data binding inside the views of slot index: their names, slots and ids. */
  public static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  /** Observes one LiveData for local field localFieldId while the binding has a lifecycle owner. */
  private class LiveDataListener implements Observer<Object> {
    final int localFieldId;
    final LiveData<?> data;
    private LifecycleOwner owner;

    LiveDataListener(int localFieldId, LiveData<?> data) {
      this.localFieldId = localFieldId;
      this.data = data;
    }

    void setLifecycleOwner(LifecycleOwner newOwner) {
      if (owner != null) {
        data.removeObserver(this);
      }
      owner = newOwner;
      if (newOwner != null) {
        data.observe(newOwner, this);
      }
    }

    void unregister() {
      data.removeObserver(this);
      owner = null;
    }

    @Override
    public void onChanged(Object value) {
      handleFieldChange(localFieldId, data);
    }
  }
}
