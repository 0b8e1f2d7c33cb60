package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.mitara.slms.view.NoTouchViewPager;

/**
 * Binding for the chart screen: a TabLayout and a NoTouchViewPager, both kept alongside the root.
 */
public final class ActivityChartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final NoTouchViewPager viewPager;

    public ActivityChartBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
            @NonNull NoTouchViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
