package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the data binding runtime, which is not served: inflates or binds a layout through the app's
 * mapper (the class PACKAGE.DataBinderMapperImpl of the app's package) and the mappers it depends on.
 */
public class DataBindingUtil {
  private static final List<DataBinderMapper> sMappers = new ArrayList<>();
  private static final Set<String> sMapperClasses = new HashSet<>();

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent) {
    boolean attached = parent != null && attachToParent;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (attached) {
      // Binds only the last added child; the library binds every view a merge root adds.
      view = parent.getChildAt(parent.getChildCount() - 1);
    }
    return bind(null, view, layoutId);
  }

  public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
  }

  /** The binding of a layout root, made from its "layout/NAME_0" tag if it has none yet. */
  public static <T extends ViewDataBinding> T bind(View root) {
    T binding = getBinding(root);
    if (binding != null) {
      return binding;
    }
    Object tag = root.getTag();
    if (!(tag instanceof String)) {
      throw new IllegalArgumentException("View is not a binding layout");
    }
    int layoutId = 0;
    for (DataBinderMapper mapper : mappers(root.getContext())) {
      layoutId = mapper.getLayoutId((String) tag);
      if (layoutId != 0) {
        break;
      }
    }
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return bind(null, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T getBinding(View view) {
    return (T) ViewDataBinding.getBinding(view);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
    for (DataBinderMapper mapper : mappers(root.getContext())) {
      ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
      if (binding != null) {
        return (T) binding;
      }
    }
    return null;
  }

  private static synchronized List<DataBinderMapper> mappers(Context context) {
    if (sMappers.isEmpty()) {
      // The library uses the generated androidx.databinding.DataBinderMapperImpl; this looks in
      // the app's package instead.
      String name = context.getPackageName() + ".DataBinderMapperImpl";
      try {
        add((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No data binding mapper " + name, e);
      }
    }
    return sMappers;
  }

  private static void add(DataBinderMapper mapper) {
    if (sMapperClasses.add(mapper.getClass().getName())) {
      sMappers.add(mapper);
      for (DataBinderMapper dependency : mapper.collectDependencies()) {
        add(dependency);
      }
    }
  }
}
