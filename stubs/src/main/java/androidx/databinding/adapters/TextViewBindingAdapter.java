package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** Stand-in for the data binding base adapters library, which is not served: android:text on a TextView. */
public class TextViewBindingAdapter {
  /** Sets the text unless the view shows the same plain text already (null counts as empty). */
  public static void setText(TextView view, CharSequence text) {
    CharSequence old = view.getText();
    // Spanned text is always set; the library skips equal spans.
    boolean same = text == null ? old.length() == 0 : !(text instanceof Spanned) && text.toString().contentEquals(old);
    if (!same) {
      view.setText(text);
    }
  }
}
