package com.meltezo.adsdkgroup.utils;

import android.content.res.Resources;
import android.view.View;

public class Ui {
    /** Screen width in pixels. */
    public static int screenWidth() {
        // Reads the system resources: the device's metrics, not an activity's metrics, which
        // AutoSize rescales.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    public static int screenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * A null view is ignored, here and in hide.
     */
    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            // GONE gives up the view's layout space, unlike INVISIBLE.
            view.setVisibility(View.GONE);
        }
    }
}
