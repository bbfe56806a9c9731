package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout activity_splash, named after their ids.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView splashImage;

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * A binding of the included loading layout, from the base module.
     */
    @NonNull
    public final com.mivono.base.databinding.LoadingBinding loading;

    /**
     * _localFieldCount is the number of observable fields tracked. The subclass passes 0.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView splashImage,
            android.widget.FrameLayout frameLayout,
            com.mivono.base.databinding.LoadingBinding loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
        this.frameLayout = frameLayout;
        this.loading = loading;
    }
}
