package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {

    /**
     * ConstraintLayout root, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /** 标题 */
    @NonNull
    public final TextView titleText;

    /** 分割线 */
    @NonNull
    public final View divider;

    /**
     * firstImage and secondImage are both ImageView, and firstLayout and secondLayout are both
     * LinearLayout. Swapping a same-typed pair compiles but binds the wrong view.
     */
    public FragmentHomeBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull LinearLayout firstLayout,
            @NonNull RShapeLinearLayout titleLayout,
            @NonNull LinearLayout secondLayout,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView titleText,
            @NonNull View divider) {
        // Fields are final, so each keeps the view it was constructed with.
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
