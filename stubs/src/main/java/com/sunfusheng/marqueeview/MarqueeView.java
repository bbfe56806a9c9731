package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Stand-in for MarqueeView (a scrolling-notice widget library), which is not served: the layouts only
 * need a ViewFlipper under this name.
 */
public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
