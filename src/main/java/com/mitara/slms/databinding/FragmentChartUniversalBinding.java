/*
 * Binds a general chart fragment rooted in a RelativeLayout: a top table, a trend chart, a
 * distribution chart, a data table, a ChartScrollView, a content layout and a filter frame. bind
 * requires seven IDs in order and throws on the first one missing. The constructor stores the
 * distribution chart, the trend chart and the top table under two names each: one matching the ID
 * and one descriptive. It does not keep the filter frame.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;
import com.mitara.slms.ui.chart.info.view.ChartScrollView;
import com.mitara.slms.ui.chart.info.view.ChartTableLayout;
import com.mitara.slms.ui.chart.info.view.DistributionChartLayout;
import com.mitara.slms.ui.chart.info.view.TrendChartLayout;
import com.mitara.slms.ui.chart.widget.ChartTopTableLayout;

public final class FragmentChartUniversalBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Same object as topLayout, found under R.id.topLayout.
     */
    @NonNull
    public final ChartTopTableLayout topTableLayout;

    /**
     * Same object as treLayout, found under R.id.treLayout.
     */
    @NonNull
    public final TrendChartLayout trendChart;

    /**
     * Same object as disLayout, found under R.id.disLayout.
     */
    @NonNull
    public final DistributionChartLayout distributionChart;

    @NonNull
    public final ChartTableLayout tableLayout;

    @NonNull
    public final ChartScrollView scrollView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final DistributionChartLayout disLayout;

    @NonNull
    public final TrendChartLayout treLayout;

    @NonNull
    public final ChartTopTableLayout topLayout;

    /**
     * bind passes disLayout, filterLayout, scrollView, tableLayout, contentLayout, topLayout and
     * treLayout into these slots in that order. The filter frame is received but not kept.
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
        // disLayout, treLayout and topLayout refer to the same views as distributionChart,
        // trendChart and topTableLayout.
        this.disLayout = distributionChart;
        this.treLayout = trendChart;
        this.topLayout = topTableLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentChartUniversalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups start with the distribution chart. The first null ends the block with id
            // naming that view.
            id = R.id.disLayout;
            DistributionChartLayout disLayout = rootView.findViewById(id);
            if (disLayout == null) break missingId;
            id = R.id.filterLayout;
            FrameLayout filterLayout = rootView.findViewById(id);
            if (filterLayout == null) break missingId;
            id = R.id.scrollView;
            ChartScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) break missingId;
            id = R.id.tableLayout;
            ChartTableLayout tableLayout = rootView.findViewById(id);
            if (tableLayout == null) break missingId;
            id = R.id.contentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) break missingId;
            id = R.id.topLayout;
            ChartTopTableLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) break missingId;
            id = R.id.treLayout;
            TrendChartLayout treLayout = rootView.findViewById(id);
            if (treLayout == null) break missingId;
            // The root is cast to RelativeLayout, so any other root type throws
            // ClassCastException.
            return new FragmentChartUniversalBinding((RelativeLayout) rootView, disLayout, filterLayout,
                    scrollView, tableLayout, contentLayout, topLayout, treLayout);
        }
        // For example, if treLayout is the only missing ID, all six earlier lookups succeed and
        // the message names treLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
