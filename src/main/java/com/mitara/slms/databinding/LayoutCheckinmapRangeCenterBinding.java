/*
 * Holds a LinearLayout root and two inner LinearLayouts handed in by the caller. With no bind or
 * inflate method, the caller must find the views and construct the binding directly, and getRoot
 * returns the root given.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCheckinmapRangeCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final LinearLayout centerLayout;

    public LayoutCheckinmapRangeCenterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout innerLayout, @NonNull LinearLayout centerLayout) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.centerLayout = centerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
