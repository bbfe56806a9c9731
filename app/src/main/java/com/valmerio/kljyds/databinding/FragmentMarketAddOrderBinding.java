package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout FragmentMarketAddOrderBinding, named after their ids. Argument order must match the subclass's call.
 */
public abstract class FragmentMarketAddOrderBinding extends ViewDataBinding {
    /**
     * actionBar is the binding of an included layout, not a view; its views are reached through
     * that binding's fields.
     */
    @NonNull
    public final ActionBarBinding actionBar;

    /**
     * This class holds no variables, so the text in the EditText fields is read and written on the
     * views directly.
     */
    @NonNull
    public final android.widget.EditText etDeposit;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.EditText etPaymentRequired;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final android.widget.EditText etRemark;

    @NonNull
    public final android.widget.EditText etRoomFee;

    @NonNull
    public final android.widget.EditText etUnitPrice;

    /**
     * guidelineCenter is a Guideline, which only serves as a constraint anchor and draws nothing.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineCenter;

    @NonNull
    public final android.widget.ImageView ivRoomArrow;

    /**
     * layoutLoading is also an included layout's binding, like actionBar.
     */
    @NonNull
    public final com.mivono.base.databinding.LoadingBinding layoutLoading;

    /**
     * The line fields are typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View lineRoom;

    @NonNull
    public final android.view.View lineCustomer;

    @NonNull
    public final android.view.View lineRemark;

    @NonNull
    public final android.view.View linePayment;

    @NonNull
    public final android.view.View lineDate;

    /**
     * Nothing in this class sets text on these TextViews; callers fill them in.
     */
    @NonNull
    public final android.widget.TextView tvCheckInDate;

    @NonNull
    public final android.widget.TextView tvCheckOutDate;

    @NonNull
    public final android.widget.TextView tvCollectionPayType;

    @NonNull
    public final android.widget.TextView tvDepositPayType;

    @NonNull
    public final android.widget.TextView tvLodgingFee;

    @NonNull
    public final android.widget.TextView tvSave;

    @NonNull
    public final android.widget.TextView tvTotal;

    @NonNull
    public final android.widget.TextView tvDepositAmount;

    @NonNull
    public final android.widget.TextView tvRoomLabel;

    @NonNull
    public final android.widget.TextView tvRoom;

    @NonNull
    public final android.widget.TextView tvCheckInLabel;

    @NonNull
    public final android.widget.TextView tvCheckInWeek;

    @NonNull
    public final android.widget.TextView tvCheckOutWeek;

    @NonNull
    public final android.widget.TextView tvCheckOutLabel;

    @NonNull
    public final android.widget.TextView tvNights;

    @NonNull
    public final android.widget.TextView tvCustomerLabel;

    @NonNull
    public final android.widget.TextView tvRemarkLabel;

    @NonNull
    public final android.widget.TextView tvPaymentLabel;

    @NonNull
    public final android.widget.TextView tvPhoneLabel;

    /**
     * Arguments follow field declaration order, not layout order. Most share a type, such as the
     * TextViews, EditTexts and line Views, so swapping two still compiles and silently binds the
     * wrong view.
     */
    public FragmentMarketAddOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarBinding actionBar,
            android.widget.EditText etDeposit,
            android.widget.EditText etName,
            android.widget.EditText etPaymentRequired,
            android.widget.EditText etPhone,
            android.widget.EditText etRemark,
            android.widget.EditText etRoomFee,
            android.widget.EditText etUnitPrice,
            androidx.constraintlayout.widget.Guideline guidelineCenter,
            android.widget.ImageView ivRoomArrow,
            com.mivono.base.databinding.LoadingBinding layoutLoading,
            android.view.View lineRoom,
            android.view.View lineCustomer,
            android.view.View lineRemark,
            android.view.View linePayment,
            android.view.View lineDate,
            android.widget.TextView tvCheckInDate,
            android.widget.TextView tvCheckOutDate,
            android.widget.TextView tvCollectionPayType,
            android.widget.TextView tvDepositPayType,
            android.widget.TextView tvLodgingFee,
            android.widget.TextView tvSave,
            android.widget.TextView tvTotal,
            android.widget.TextView tvDepositAmount,
            android.widget.TextView tvRoomLabel,
            android.widget.TextView tvRoom,
            android.widget.TextView tvCheckInLabel,
            android.widget.TextView tvCheckInWeek,
            android.widget.TextView tvCheckOutWeek,
            android.widget.TextView tvCheckOutLabel,
            android.widget.TextView tvNights,
            android.widget.TextView tvCustomerLabel,
            android.widget.TextView tvRemarkLabel,
            android.widget.TextView tvPaymentLabel,
            android.widget.TextView tvPhoneLabel) {
        // The count tells the base class how many observed fields it tracks. It must come before
        // any field assignment, since Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        // Every argument is stored unchanged, and none is checked for null.
        this.actionBar = actionBar;
        this.etDeposit = etDeposit;
        this.etName = etName;
        this.etPaymentRequired = etPaymentRequired;
        this.etPhone = etPhone;
        this.etRemark = etRemark;
        this.etRoomFee = etRoomFee;
        this.etUnitPrice = etUnitPrice;
        this.guidelineCenter = guidelineCenter;
        this.ivRoomArrow = ivRoomArrow;
        this.layoutLoading = layoutLoading;
        this.lineRoom = lineRoom;
        this.lineCustomer = lineCustomer;
        this.lineRemark = lineRemark;
        this.linePayment = linePayment;
        this.lineDate = lineDate;
        this.tvCheckInDate = tvCheckInDate;
        this.tvCheckOutDate = tvCheckOutDate;
        this.tvCollectionPayType = tvCollectionPayType;
        this.tvDepositPayType = tvDepositPayType;
        this.tvLodgingFee = tvLodgingFee;
        this.tvSave = tvSave;
        this.tvTotal = tvTotal;
        this.tvDepositAmount = tvDepositAmount;
        this.tvRoomLabel = tvRoomLabel;
        this.tvRoom = tvRoom;
        this.tvCheckInLabel = tvCheckInLabel;
        this.tvCheckInWeek = tvCheckInWeek;
        this.tvCheckOutWeek = tvCheckOutWeek;
        this.tvCheckOutLabel = tvCheckOutLabel;
        this.tvNights = tvNights;
        this.tvCustomerLabel = tvCustomerLabel;
        this.tvRemarkLabel = tvRemarkLabel;
        this.tvPaymentLabel = tvPaymentLabel;
        this.tvPhoneLabel = tvPhoneLabel;
    }
}
