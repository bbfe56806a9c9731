package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_market_room_manager, named after their ids.
 */
public abstract class FragmentMarketRoomManagerBinding extends ViewDataBinding {
    /**
     * Set from slot 1 through IncludeTitleBinding.bind. It is null when that slot held no view.
     */
    @NonNull
    public final IncludeTitleBinding includeHead;

    @NonNull
    public final android.widget.FrameLayout cardTotalRooms;

    @NonNull
    public final android.widget.FrameLayout cardTodayNewRooms;

    @NonNull
    public final android.widget.FrameLayout cardThisWeekRooms;

    @NonNull
    public final android.widget.FrameLayout cardHistoryRooms;

    @NonNull
    public final android.widget.TextView textTotalRoomCount;

    @NonNull
    public final android.widget.TextView textTodayNewCount;

    @NonNull
    public final android.widget.TextView textMonthNewCount;

    /**
     * The subclass passes views in this order from slots 1 to 8. The four FrameLayout and three
     * TextView parameters sit side by side, so a swap would compile but bind the wrong view.
     */
    public FragmentMarketRoomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeTitleBinding includeHead,
            android.widget.FrameLayout cardTotalRooms,
            android.widget.FrameLayout cardTodayNewRooms,
            android.widget.FrameLayout cardThisWeekRooms,
            android.widget.FrameLayout cardHistoryRooms,
            android.widget.TextView textTotalRoomCount,
            android.widget.TextView textTodayNewCount,
            android.widget.TextView textMonthNewCount) {
        // The subclass passes 0 here because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHead = includeHead;
        this.cardTotalRooms = cardTotalRooms;
        this.cardTodayNewRooms = cardTodayNewRooms;
        this.cardThisWeekRooms = cardThisWeekRooms;
        this.cardHistoryRooms = cardHistoryRooms;
        this.textTotalRoomCount = textTotalRoomCount;
        this.textTodayNewCount = textTodayNewCount;
        this.textMonthNewCount = textMonthNewCount;
    }
}
