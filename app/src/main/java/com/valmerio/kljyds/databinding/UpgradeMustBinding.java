package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout __upgrade_must, named after their ids.
 */
public abstract class UpgradeMustBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView upgradeTitle;

    @NonNull
    public final android.widget.TextView upgradeNotes;

    @NonNull
    public final android.widget.TextView upgradeConfirm;

    /**
     * These are the upgrade layout's views without the later button; all three are fixed at
     * construction.
     */
    public UpgradeMustBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView upgradeTitle,
            android.widget.TextView upgradeNotes,
            android.widget.TextView upgradeConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeTitle = upgradeTitle;
        this.upgradeNotes = upgradeNotes;
        this.upgradeConfirm = upgradeConfirm;
    }
}
