package com.mitara.slms.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeFrameLayout;

/**
 * Binding with a ConstraintLayout root, a ScrollView, a HorizontalScrollView and an included
 * toolbar binding.
 */
public final class ActivityWorkOrderDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View footerView;
    @NonNull
    public final HorizontalScrollView horizontalScrollView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final ImageView imageView;
    /**
     * The included toolbar arrives as its own binding object, not as a bare view.
     */
    @NonNull
    public final RootIncludeToolbarBinding toolbarBinding;

    /**
     * Several LinearLayout arguments arrive in a row. firstLayout, secondLayout and thirdLayout
     * come from positions three, four and six, so inserting or moving one shifts the rest
     * silently.
     */
    public ActivityWorkOrderDetailBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout,
            @NonNull LinearLayout first2Layout,
            @NonNull LinearLayout thirdLayout,
            @NonNull ScrollView scrollView,
            @NonNull HorizontalScrollView horizontalScrollView,
            @NonNull RootIncludeToolbarBinding toolbarBinding,
            @NonNull View footerView,
            @NonNull RShapeFrameLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.scrollView = scrollView;
        this.horizontalScrollView = horizontalScrollView;
        this.toolbarBinding = toolbarBinding;
        this.footerView = footerView;

    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
