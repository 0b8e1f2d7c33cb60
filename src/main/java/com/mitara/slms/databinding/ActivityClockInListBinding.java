package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * Binding for the clock-in list screen: search box, tabs, divider and pager.
 */
public final class ActivityClockInListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditSearchText searchText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * frameLayout is accepted but not kept, so only the five fields can be reached directly.
     */
    public ActivityClockInListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditSearchText searchText, @NonNull FrameLayout frameLayout,
            @NonNull TabLayout tabLayout, @NonNull View dividerView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.searchText = searchText;
        this.tabLayout = tabLayout;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
