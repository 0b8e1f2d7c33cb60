package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * Binding for the business opportunity list screen. The root is a MotionLayout, and the list,
 * refresh and toolbar containers are not exposed as fields.
 */
public final class ActivityMelsaTroListBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final CheckBox thirdCheckBox;

    @NonNull
    public final EditSearchText searchText;

    @NonNull
    public final EditSearchText secondSearchText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View secondDividerView;

    @NonNull
    public final View spacerView;

    /**
     * Takes 28 views but keeps 15. The layouts, barrier, toolbar, refresh layout and
     * MultiTypeLayout are not stored, and only three of the four CheckBoxes become fields. Code
     * that needs the others must look them up under rootView.
     */
    public ActivityMelsaTroListBinding(@NonNull MotionLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull Barrier barrier, @NonNull CheckBox checkBox,
            @NonNull CheckBox secondCheckBox, @NonNull CheckBox thirdCheckBox,
            @NonNull CheckBox fourthCheckBox, @NonNull LinearLayout listSizeLayout,
            @NonNull EditSearchText searchText, @NonNull EditSearchText secondSearchText,
            @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
            @NonNull ImageView secondImageView, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout secondLinearLayout, @NonNull MotionLayout motionLayout,
            @NonNull MultiTypeLayout multiTypeLayout, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView valueText, @NonNull TextView countText,
            @NonNull TextView addMelsaTroText, @NonNull View dividerView,
            @NonNull View secondDividerView, @NonNull View spacerView,
            @NonNull LinearLayout toolBarInclude) {
        this.rootView = rootView;
        this.checkBox = secondCheckBox;
        this.secondCheckBox = thirdCheckBox;
        this.thirdCheckBox = fourthCheckBox;
        this.searchText = searchText;
        this.secondSearchText = secondSearchText;
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.countText = addMelsaTroText;
        this.dividerView = dividerView;
        this.secondDividerView = secondDividerView;
        this.spacerView = spacerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
