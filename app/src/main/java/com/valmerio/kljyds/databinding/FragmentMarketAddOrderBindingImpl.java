/*
 * Builds FragmentMarketAddOrderBinding from the add-order layout. The constructor takes 35 views
 * by id, casts each slot to its widget type (EditText, TextView, ImageView, Guideline or plain
 * View) and wraps the action bar and loading includes in their own bindings. Nothing is bound from
 * a model and no data is observed, so invalidateAll sets one bit and executeBindings clears it
 * without touching any view.
 */
package com.valmerio.kljyds.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmerio.kljyds.R;

public class FragmentMarketAddOrderBindingImpl extends FragmentMarketAddOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 35 are filled from this map, with each id used once; slot 0 is the root
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.line_room, 3);
        sViewsWithIds.put(R.id.tv_check_in_label, 4);
        sViewsWithIds.put(R.id.tv_check_out_label, 5);
        sViewsWithIds.put(R.id.et_deposit, 6);
        sViewsWithIds.put(R.id.tv_nights, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.line_date, 9);
        sViewsWithIds.put(R.id.tv_room_label, 10);
        sViewsWithIds.put(R.id.tv_room, 11);
        sViewsWithIds.put(R.id.tv_phone_label, 12);
        sViewsWithIds.put(R.id.tv_check_in_date, 13);
        sViewsWithIds.put(R.id.tv_check_in_week, 14);
        sViewsWithIds.put(R.id.tv_check_out_date, 15);
        sViewsWithIds.put(R.id.tv_check_out_week, 16);
        sViewsWithIds.put(R.id.tv_customer_label, 17);
        sViewsWithIds.put(R.id.et_unit_price, 18);
        sViewsWithIds.put(R.id.line_customer, 19);
        sViewsWithIds.put(R.id.tv_lodging_fee, 20);
        sViewsWithIds.put(R.id.et_phone, 21);
        sViewsWithIds.put(R.id.tv_collection_pay_type, 22);
        sViewsWithIds.put(R.id.et_payment_required, 23);
        sViewsWithIds.put(R.id.line_payment, 24);
        sViewsWithIds.put(R.id.tv_total, 25);
        sViewsWithIds.put(R.id.tv_payment_label, 26);
        sViewsWithIds.put(R.id.guideline_center, 27);
        sViewsWithIds.put(R.id.tv_deposit_pay_type, 28);
        sViewsWithIds.put(R.id.tv_remark_label, 29);
        sViewsWithIds.put(R.id.tv_deposit_amount, 30);
        sViewsWithIds.put(R.id.et_room_fee, 31);
        sViewsWithIds.put(R.id.line_remark, 32);
        sViewsWithIds.put(R.id.tv_save, 33);
        sViewsWithIds.put(R.id.et_remark, 34);
        sViewsWithIds.put(R.id.iv_room_arrow, 35);
    }

    public FragmentMarketAddOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the highest index, 35, plus one. Adding an id here needs a matching cast in
        // the constructor and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    public FragmentMarketAddOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. Slots 1 and 2 hold include roots and become ActionBarBinding
        // and LoadingBinding only when the view was found; otherwise null is passed. The argument
        // order follows the superclass constructor's parameters, not slot order, so each cast must
        // stay in its position.
        super(bindingComponent, root, 0
                , bindings[1] != null ? ActionBarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[23]
                , (android.widget.EditText) bindings[21]
                , (android.widget.EditText) bindings[34]
                , (android.widget.EditText) bindings[31]
                , (android.widget.EditText) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[27]
                , (android.widget.ImageView) bindings[35]
                , bindings[2] != null ? com.mivono.base.databinding.LoadingBinding.bind((android.view.View) bindings[2]) : null
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[12]
                );
        // Only the root carries a lookup tag to clear, because the other views were found by id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single full-invalidation bit; there are no variable or field bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the object.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed sources exist, so no change is reported and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and no view is written.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
