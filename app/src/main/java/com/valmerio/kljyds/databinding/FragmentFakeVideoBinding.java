package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_fake_video, named after their ids.
 */
public abstract class FragmentFakeVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView webBack;

    @NonNull
    public final android.widget.LinearLayout videoList;

    /**
     * Argument order must match the subclass's positional call, webBack then videoList. The
     * subclass passes 0 for _localFieldCount.
     */
    public FragmentFakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView webBack,
            android.widget.LinearLayout videoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webBack = webBack;
        this.videoList = videoList;
    }
}
