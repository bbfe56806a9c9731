package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout __upgrade, named after their ids.
 */
public abstract class UpgradeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView upgradeTitle;

    @NonNull
    public final android.widget.TextView upgradeNotes;

    @NonNull
    public final android.widget.TextView upgradeConfirm;

    @NonNull
    public final android.widget.TextView upgradeLater;

    /**
     * Title, notes, confirm and later are fixed at construction in the subclass's slot order.
     * Unlike the must layout, this one has a later button.
     */
    public UpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView upgradeTitle,
            android.widget.TextView upgradeNotes,
            android.widget.TextView upgradeConfirm,
            android.widget.TextView upgradeLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeTitle = upgradeTitle;
        this.upgradeNotes = upgradeNotes;
        this.upgradeConfirm = upgradeConfirm;
        this.upgradeLater = upgradeLater;
    }
}
