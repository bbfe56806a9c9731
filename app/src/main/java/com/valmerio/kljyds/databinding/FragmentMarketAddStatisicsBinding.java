package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout FragmentMarketAddStatisicsBinding, named after their ids. Argument order must match the subclass's call.
 */
public abstract class FragmentMarketAddStatisicsBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding actionBar;

    @NonNull
    public final android.widget.EditText etAmount;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.EditText etRemark;

    @NonNull
    public final android.widget.ImageView ivPayTypeArrow;

    /**
     * Null when the subclass's loading slot holds no view.
     */
    @NonNull
    public final com.mivono.base.databinding.LoadingBinding layoutLoading;

    @NonNull
    public final android.view.View popModule;

    @NonNull
    public final android.view.View lineRemark;

    @NonNull
    public final android.widget.TextView tvItem;

    @NonNull
    public final android.widget.TextView tvItemTitle;

    @NonNull
    public final android.widget.TextView tvPayType;

    @NonNull
    public final android.widget.TextView tvSave;

    @NonNull
    public final android.widget.TextView tvTimeTitle;

    /**
     * The parameters follow field order, not slot order, so a caller must match views by name. The
     * subclass passes 0 for _localFieldCount because it observes no fields.
     */
    public FragmentMarketAddStatisicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarBinding actionBar,
            android.widget.EditText etAmount,
            android.widget.TextView tvTime,
            android.widget.EditText etRemark,
            android.widget.ImageView ivPayTypeArrow,
            com.mivono.base.databinding.LoadingBinding layoutLoading,
            android.view.View popModule,
            android.view.View lineRemark,
            android.widget.TextView tvItem,
            android.widget.TextView tvItemTitle,
            android.widget.TextView tvPayType,
            android.widget.TextView tvSave,
            android.widget.TextView tvTimeTitle) {
        // Comes first, as Java requires. Each final field below is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.etAmount = etAmount;
        this.tvTime = tvTime;
        this.etRemark = etRemark;
        this.ivPayTypeArrow = ivPayTypeArrow;
        this.layoutLoading = layoutLoading;
        this.popModule = popModule;
        this.lineRemark = lineRemark;
        this.tvItem = tvItem;
        this.tvItemTitle = tvItemTitle;
        this.tvPayType = tvPayType;
        this.tvSave = tvSave;
        this.tvTimeTitle = tvTimeTitle;
    }
}
