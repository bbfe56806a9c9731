/*
 * Holds the add-room screen's action bar and loading includes, a back image, the roomList
 * RecyclerView and the emptyText view as public final fields. The constructor stores toolbarLayout
 * as actionBar and appBack as backImage. There are no variables, so the binding provides only
 * these view references.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivono.base.databinding.LoadingBinding;

public abstract class FragmentMarketAddRoomBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LoadingBinding loadingLayout;

    @NonNull
    public final RecyclerView roomList;

    @NonNull
    public final TextView emptyText;

    public FragmentMarketAddRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionBarBinding toolbarLayout, ImageView appBack, LoadingBinding loadingLayout, RecyclerView roomList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = toolbarLayout;
        this.backImage = appBack;
        this.loadingLayout = loadingLayout;
        this.roomList = roomList;
        this.emptyText = emptyText;
    }
}
