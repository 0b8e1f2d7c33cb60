/*
 * Holds a tab strip and a pager under a LinearLayout root. bind looks up R.id.tabLayout and then
 * R.id.viewPager, throws a NullPointerException naming the first one not found, and otherwise
 * stores both.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.google.android.material.tabs.TabLayout;
import com.mitara.slms.view.NoTouchViewPager;

public final class ActivityChartBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Typed as NoTouchViewPager, so the view under R.id.viewPager must be that class or a
     * subclass, or the cast in bind throws ClassCastException.
     */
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


    @NonNull
    public static ActivityChartBinding bind(@NonNull View rootView) {
        // Left holding the id of the failed lookup when a break exits the labelled block; the
        // throw below reads it.
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            NoTouchViewPager viewPager = (NoTouchViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            return new ActivityChartBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
