package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.chart.info.view.ChartScrollView;
import com.mitara.slms.ui.chart.info.view.ChartTableLayout;
import com.mitara.slms.ui.chart.info.view.DistributionChartLayout;
import com.mitara.slms.ui.chart.info.view.TrendChartLayout;
import com.mitara.slms.ui.chart.widget.ChartTopTableLayout;

/**
 * Chart fragment binding with a RelativeLayout root, a top table, a trend chart, a distribution
 * chart, a data table, a ChartScrollView and a content layout.
 */
public final class FragmentChartUniversalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ChartTopTableLayout topTableLayout;

    @NonNull
    public final TrendChartLayout trendChart;

    @NonNull
    public final DistributionChartLayout distributionChart;

    @NonNull
    public final ChartTableLayout tableLayout;

    @NonNull
    public final ChartScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Argument order differs from field order, so match call sites to this signature rather than
     * to the field list.
     */
    public FragmentChartUniversalBinding(@NonNull RelativeLayout rootLayout,
            @NonNull DistributionChartLayout distributionChart,
            @NonNull FrameLayout filterLayout,
            @NonNull ChartScrollView scrollView,
            @NonNull ChartTableLayout tableLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull ChartTopTableLayout topTableLayout,
            @NonNull TrendChartLayout trendChart
    ) {
        this.rootLayout = rootLayout;
        this.distributionChart = distributionChart;
        this.scrollView = scrollView;
        this.tableLayout = tableLayout;
        this.contentLayout = contentLayout;
        this.topTableLayout = topTableLayout;
        this.trendChart = trendChart;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
