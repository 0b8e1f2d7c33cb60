package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.order.workOrder.clockIn.view.ClockInNodeView;
import com.mitara.slms.view.SmoothScrollview;

/**
 * The root is a SmoothScrollview, and the only other view exposed is the ClockInNodeView.
 */
public final class ActivityClockInDetailBinding implements ViewBinding {
    @NonNull
    public final SmoothScrollview rootView;

    @NonNull
    public final ClockInNodeView clockInNodeView;

    public ActivityClockInDetailBinding(@NonNull SmoothScrollview rootView,
            @NonNull ClockInNodeView clockInNodeView) {
        this.rootView = rootView;
        this.clockInNodeView = clockInNodeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
