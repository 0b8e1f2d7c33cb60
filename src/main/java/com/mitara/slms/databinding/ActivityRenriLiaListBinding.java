package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * Binding whose root is a MotionLayout. getRoot returns that same instance.
 */
public final class ActivityRenriLiaListBinding implements ViewBinding {

    @NonNull
    public final MotionLayout rootMotionLayout;

    @NonNull
    public final EditSearchText searchText;
    @NonNull
    public final EditSearchText secondSearchText;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final View separatorView;

    /**
     * Argument order does not follow field order, and secondSearchText comes last. The two
     * EditSearchTexts, the three ImageViews and the TextViews share types, so only their positions
     * tell them apart. A misordered call still compiles.
     */
    public ActivityRenriLiaListBinding(@NonNull MotionLayout rootMotionLayout,
            @NonNull EditSearchText searchText,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage,
            @NonNull LinearLayout spareLayout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View separatorView,

            @NonNull EditSearchText secondSearchText) {
        this.rootMotionLayout = rootMotionLayout;
        this.searchText = searchText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.titleText = titleText;
        this.separatorView = separatorView;

        this.secondSearchText = secondSearchText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootMotionLayout;
    }

}
