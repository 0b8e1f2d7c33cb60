package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mitara.slms.view.RedDotView;

/**
 * Binding for the approval list screen. It exposes the tab strip, the pager and one red dot view.
 */
public final class ActivityApprovalListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final RedDotView redDotView;

    /**
     * Three Guidelines and three RedDotViews are accepted, but only tabLayout, viewPager and a
     * single red dot view are kept as fields.
     */
    public ActivityApprovalListBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager, @NonNull RedDotView redDotView, @NonNull RedDotView redDotView2,
            @NonNull RedDotView redDotView3) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.redDotView = redDotView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
