package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * Fragment binding with a MotionLayout root, a search field and three check boxes.
 */
public final class FragmentApprovalListBinding implements ViewBinding {

    @NonNull
    public final MotionLayout rootMotionLayout;
    @NonNull
    public final EditSearchText searchText;
    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final CheckBox thirdCheckBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View separatorView;

    /**
     * searchText is the ninth argument, not where its field is declared. The three CheckBoxes map
     * by position.
     */
    public FragmentApprovalListBinding(@NonNull MotionLayout rootMotionLayout,
            @NonNull CheckBox firstCheckBox,
            @NonNull CheckBox secondCheckBox,
            @NonNull CheckBox thirdCheckBox,
            @NonNull ImageView imageView,
            @NonNull LinearLayout firstSpareLayout,
            @NonNull LinearLayout secondSpareLayout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull EditSearchText searchText,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull View separatorView) {
        this.rootMotionLayout = rootMotionLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.imageView = imageView;
        this.searchText = searchText;
        this.separatorView = separatorView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootMotionLayout;
    }

}
