/*
 * Gives typed access to a detail screen rooted in a MotionLayout, with a nested MotionLayout, a
 * tab strip, a ViewPager2 pager, an included toolbar, several texts and image views. bind resolves
 * eighteen ids from an array in order and throws a NullPointerException naming the first missing
 * one. It then casts each slot and binds the included toolbar through
 * RootIncludeToolbarBinding.bind. The constructor stores sixteen of them, the toolbar as its
 * binding, and exposes eight again under second names. The views under R.id.blurImageView and
 * R.id.actionDetailLayout are only checked.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvovio.shape.RShapeTextView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMelsaTroDetailsBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final MotionLayout detailMotionLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final RootIncludeToolbarBinding toolbarBinding;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RShapeTextView shapeTextView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View spacerView;

    @NonNull
    public final View indicatorView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View bottomView;

    /**
     * From here on, fields repeat earlier ones under the ids' names. toolbarTitle is
     * toolbarBinding, linearLayoutBottom is linearLayout, shapeText is shapeTextView, tvName is
     * titleText, tvCustomer is subtitleText, tvFollower is valueText, tvDealTime is labelText and
     * ivStatus is imageView.
     */
    @NonNull
    public final RootIncludeToolbarBinding toolbarTitle;

    @NonNull
    public final LinearLayout linearLayoutBottom;

    @NonNull
    public final RShapeTextView shapeText;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvFollower;

    @NonNull
    public final TextView tvDealTime;

    @NonNull
    public final ImageView ivStatus;

    public ActivityMelsaTroDetailsBinding(@NonNull MotionLayout rootView,
            @NonNull ImageView imageView, @NonNull ImageView blurImageView,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout actionDetailLayout,
            @NonNull LinearLayout actionLayout, @NonNull MotionLayout detailMotionLayout,
            @NonNull TabLayout tabLayout, @NonNull RootIncludeToolbarBinding toolbarBinding,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
            @NonNull TextView labelText, @NonNull RShapeTextView shapeTextView,
            @NonNull View dividerView, @NonNull View spacerView, @NonNull View indicatorView,
            @NonNull ViewPager2 viewPager, @NonNull View bottomView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.actionLayout = actionLayout;
        this.detailMotionLayout = detailMotionLayout;
        this.tabLayout = tabLayout;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.shapeTextView = shapeTextView;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        this.bottomView = bottomView;
        this.toolbarTitle = toolbarBinding;
        this.linearLayoutBottom = linearLayout;
        this.shapeText = shapeTextView;
        this.tvName = titleText;
        this.tvCustomer = subtitleText;
        this.tvFollower = valueText;
        this.tvDealTime = labelText;
        this.ivStatus = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMelsaTroDetailsBinding bind(@NonNull View rootView) {
        // Slot order must match the casts in the return below. For example, slot 7,
        // R.id.toolbarTitle, is not cast but handed to RootIncludeToolbarBinding.bind, and slots
        // 13 to 15 and 17 stay plain View.
        int[] ids = {R.id.ivStatus, R.id.blurImageView, R.id.linearLayoutBottom, R.id.actionDetailLayout, R.id.actionLayout, R.id.detailMotionLayout, R.id.tabLayout, R.id.toolbarTitle, R.id.tvName, R.id.tvCustomer, R.id.tvFollower, R.id.tvDealTime, R.id.shapeText, R.id.dividerView, R.id.spacerView, R.id.indicatorView, R.id.viewPager, R.id.bottomView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                // Thrown from inside the loop, so no later id is looked up once one is missing.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // RootIncludeToolbarBinding.bind runs only after all eighteen lookups here have succeeded.
        // Each cast throws ClassCastException on a view of another class.
        return new ActivityMelsaTroDetailsBinding((MotionLayout) rootView, (ImageView) views[0], (ImageView) views[1], (LinearLayout) views[2], (LinearLayout) views[3], (LinearLayout) views[4], (MotionLayout) views[5], (TabLayout) views[6], RootIncludeToolbarBinding.bind(views[7]), (TextView) views[8], (TextView) views[9], (TextView) views[10], (TextView) views[11], (RShapeTextView) views[12], views[13], views[14], views[15], (ViewPager2) views[16], views[17]);
    }
}
