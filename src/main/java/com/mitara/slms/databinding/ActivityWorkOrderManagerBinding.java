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
 * Binding with a MotionLayout root, four check boxes, two search fields, an image, a title and two
 * plain views.
 */
public final class ActivityWorkOrderManagerBinding implements ViewBinding {

    @NonNull
    public final MotionLayout rootMotionLayout;

    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final CheckBox thirdCheckBox;
    @NonNull
    public final CheckBox fourthCheckBox;

    @NonNull
    public final EditSearchText searchText;
    @NonNull
    public final EditSearchText secondSearchText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    /**
     * Same-typed runs make order matter here. The four CheckBoxes, two EditSearchTexts, two
     * TextViews and two Views each map by position, so reordering any of them compiles silently.
     */
    public ActivityWorkOrderManagerBinding(@NonNull MotionLayout rootMotionLayout,
            @NonNull Barrier barrierBottom,
            @NonNull CheckBox firstCheckBox,
            @NonNull CheckBox secondCheckBox,
            @NonNull CheckBox thirdCheckBox,
            @NonNull CheckBox fourthCheckBox,
            @NonNull EditSearchText searchText,
            @NonNull EditSearchText secondSearchText,
            @NonNull FrameLayout funnelFrame,
            @NonNull ImageView imageView,

            @NonNull LinearLayout layoutReadme,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View firstView,
            @NonNull View secondView) {
        this.rootMotionLayout = rootMotionLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.searchText = searchText;
        this.secondSearchText = secondSearchText;
        this.imageView = imageView;
        this.titleText = titleText;
        // firstView and secondView are the last two arguments, and the final View parameter maps
        // to secondView.
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootMotionLayout;
    }

}
