/*
 * Binds a chart evaluation fragment: a ConstraintLayout root with an inner ConstraintLayout, a
 * back-to-top image, a ChartScrollView and two LinearLayouts. bind requires five IDs and throws on
 * the first one missing. The constructor stores the inner layout as both contentLayout and
 * container, and the image as both imageView and ivBackTop.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;
import com.mitara.slms.ui.chart.info.view.ChartScrollView;

public final class FragmentChartEvalutaionBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ChartScrollView scrollView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivBackTop;

    @NonNull
    public final ConstraintLayout container;

    /**
     * The argument order is content layout, image, first layout, scroll view, second layout. bind
     * fills the first two from R.id.container and R.id.ivBackTop.
     */
    public FragmentChartEvalutaionBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView imageView,
            @NonNull LinearLayout firstLayout,
            @NonNull ChartScrollView scrollView,
            @NonNull LinearLayout secondLayout) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.scrollView = scrollView;
        this.secondLayout = secondLayout;
        // ivBackTop and container are second references to the image and the inner layout, not
        // separate views.
        this.ivBackTop = imageView;
        this.container = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


    @NonNull
    public static FragmentChartEvalutaionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            // The one-line checks follow the same rule as above: id is set before each lookup so
            // the error path can name it.
            if (container == null) break missingId;
            id = R.id.ivBackTop;
            ImageView ivBackTop = rootView.findViewById(id);
            if (ivBackTop == null) break missingId;
            id = R.id.firstLayout;
            LinearLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) break missingId;
            id = R.id.scrollView;
            ChartScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) break missingId;
            id = R.id.secondLayout;
            LinearLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) break missingId;
            // The root is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            return new FragmentChartEvalutaionBinding((ConstraintLayout) rootView, container, ivBackTop,
                    firstLayout, scrollView, secondLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
