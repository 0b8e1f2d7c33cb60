package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a RelativeLayout root that exposes a content layout and a title text.
 */
public final class ChartInfoLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;


    /**
     * rootLayout and top1Layout are both RelativeLayouts. The first argument is the one getRoot
     * returns.
     */
    public ChartInfoLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout top2Layout,
            @NonNull RelativeLayout top1Layout,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
