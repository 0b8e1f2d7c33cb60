/*
 * Binds a LinearLayout-rooted screen with a tab strip, a pager and red-dot badges. bind requires
 * eight views to exist: three guidelines, the tab layout, the pager and three red-dot views. The
 * constructor keeps only the tab layout, the pager and one red-dot view; the others are checked
 * for presence and then dropped.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mitara.slms.R;

import com.google.android.material.tabs.TabLayout;
import com.mitara.slms.view.RedDotView;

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
     * The guidelines and two of the three RedDotView arguments are accepted only so that bind
     * enforces their presence; none of them is stored.
     */
    public ActivityApprovalListBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
            @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager, @NonNull RedDotView redDotView, @NonNull RedDotView redDotView2,
            @NonNull RedDotView redDotView3) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        // The stored redDotView is the second RedDotView argument, which bind fills with the view
        // found under R.id.viewRedDot1. The views under R.id.viewRedDot and R.id.viewRedDot2
        // cannot be reached through this holder.
        this.redDotView = redDotView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApprovalListBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with id set to that lookup's id. The guidelines are
        // checked first, so a layout missing both a guideline and the pager reports the guideline.
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = (Guideline) rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = (Guideline) rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewRedDot;
            RedDotView redDotView = (RedDotView) rootView.findViewById(id);
            if (redDotView == null) {
                break missingId;
            }

            id = R.id.viewRedDot1;
            RedDotView redDotView2 = (RedDotView) rootView.findViewById(id);
            if (redDotView2 == null) {
                break missingId;
            }

            id = R.id.viewRedDot2;
            RedDotView redDotView3 = (RedDotView) rootView.findViewById(id);
            if (redDotView3 == null) {
                break missingId;
            }

            // Casting the root to LinearLayout is the last step, so a root of another type throws
            // ClassCastException only after every child lookup has passed.
            return new ActivityApprovalListBinding((LinearLayout) rootView, guideline, guideline1, guideline2,
                    tabLayout, viewPager, redDotView, redDotView2, redDotView3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
