package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.chart.info.view.ChartScrollView;

/**
 * Chart fragment binding with a ConstraintLayout root, an inner ConstraintLayout content area, a
 * ChartScrollView, two LinearLayouts and an image.
 */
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

    /**
     * rootLayout and contentLayout are both ConstraintLayouts, and firstLayout and secondLayout
     * are both LinearLayouts. Only their positions keep each pair apart.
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
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
