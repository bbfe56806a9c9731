/*
 * Exposes the about screen's root ConstraintLayout, its included action bar binding and the app
 * name and version text views as fields. FragmentMarketAboutBindingImpl looks the views up and
 * passes them in, and the toolbarLayout binding is stored as actionBar.
 */
package com.valmerio.kljyds.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mivono.widget.radius.RadiusImageView;

public abstract class FragmentMarketAboutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final TextView appNameText;

    @NonNull
    public final TextView appVersionText;

    public FragmentMarketAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView appBack, ImageView appTitle, RadiusImageView avatar, ActionBarBinding toolbarLayout, TextView appNameText, TextView nameText, TextView appVersionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionBar = toolbarLayout;
        this.appNameText = appNameText;
        this.appVersionText = appVersionText;
    }
}
