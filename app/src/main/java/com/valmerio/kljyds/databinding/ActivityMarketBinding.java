package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout activity_market, named after their ids.
 */
public abstract class ActivityMarketBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout containerContent;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Filled by binding the included bottom_bar view with BottomBarBinding.bind.
     */
    @NonNull
    public final BottomBarBinding bottomBar;

    /**
     * _localFieldCount is how many observable fields the layout tracks. The subclass passes 0.
     */
    public ActivityMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout containerContent,
            androidx.viewpager2.widget.ViewPager2 viewPager,
            BottomBarBinding bottomBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerContent = containerContent;
        this.viewPager = viewPager;
        this.bottomBar = bottomBar;
    }
}
