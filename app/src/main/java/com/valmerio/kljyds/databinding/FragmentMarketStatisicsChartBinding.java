package com.valmerio.kljyds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout fragment_market_statisics_chart, named after their ids.
 */
public abstract class FragmentMarketStatisicsChartBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarBinding titleBar;

    @NonNull
    public final android.widget.TextView tvChartTitle;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @NonNull
    public final com.valmerio.kljyds.business.market.statisics.PieChartView chartView;

    /**
     * The subclass passes views in this order from slots 1 to 4. tvChartTitle and tvEmpty share a
     * type, so swapping them would still compile.
     */
    public FragmentMarketStatisicsChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarBinding titleBar,
            android.widget.TextView tvChartTitle,
            android.widget.TextView tvEmpty,
            com.valmerio.kljyds.business.market.statisics.PieChartView chartView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvChartTitle = tvChartTitle;
        this.tvEmpty = tvEmpty;
        this.chartView = chartView;
    }
}
