package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/** Stand-in for MarqueeView (not served): a plain flipper of the notices laid in it. */
public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
