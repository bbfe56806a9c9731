package androidx.databinding;

/**
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not served: the
 * component handed to bindings; the app declares no binding adapters that need one.
 */
public interface DataBindingComponent {
}
