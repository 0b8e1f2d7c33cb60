package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * 业务管理
 */
public final class FragmentCustomerBusinessListBinding implements ViewBinding {

    /**
     * ConstraintLayout root, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** 分割线 */
    @NonNull
    public final View divider;

    /** 分割线 */
    @NonNull
    public final View footerDivider;

    /** 图标 */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditSearchText searchText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    /** 标题 */
    @NonNull
    public final TextView titleText;

    /**
     * titleText, countText and statusText are all TextView, and divider and footerDivider are both
     * View. Swapping same-typed arguments compiles but binds the wrong field.
     */
    public FragmentCustomerBusinessListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull LinearLayout filterLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull EditSearchText searchText,
            @NonNull LinearLayout headerLayout,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout contentLayout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView titleText,
            @NonNull TextView countText,
            @NonNull TextView statusText,
            @NonNull View divider,
            @NonNull View footerDivider,
            @NonNull LinearLayout bottomLayout) {
        // Fields are final and assigned only here, so each one keeps the view it was given.
        this.rootLayout = rootLayout;
        this.searchText = searchText;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.countText = countText;
        this.statusText = statusText;
        this.divider = divider;
        this.footerDivider = footerDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
