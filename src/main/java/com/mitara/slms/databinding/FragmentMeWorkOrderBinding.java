package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * 工单
 */
public final class FragmentMeWorkOrderBinding implements ViewBinding {

    /**
     * Returned by getRoot as the view the fragment attaches.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox firstBox;

    @NonNull
    public final CheckBox secondBox;

    @NonNull
    public final EditSearchText searchText;

    /** 分割线 */
    @NonNull
    public final View divider;

    /** 分割线 */
    @NonNull
    public final View footerDivider;

    /**
     * firstBox and secondBox share the CheckBox type, as do divider and footerDivider the View
     * type. Swapping either pair compiles but binds the wrong field.
     */
    public FragmentMeWorkOrderBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CheckBox firstBox,
            @NonNull CheckBox secondBox,
            @NonNull EditSearchText searchText,
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout layout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull View divider,
            @NonNull View footerDivider) {
        this.rootLayout = rootLayout;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.searchText = searchText;
        this.divider = divider;
        this.footerDivider = footerDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
