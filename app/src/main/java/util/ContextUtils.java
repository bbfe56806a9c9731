package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the activity behind a context. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The activity that context is or wraps; null when there is none. */
    public static Activity getActivity(Context context) {
        // Unwraps layers such as a ContextThemeWrapper until an Activity or a plain context is
        // reached; the application context gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
