package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

/**
 * 联系人
 */
public final class FragmentCustomerContactsListBinding implements ViewBinding {

    /**
     * ConstraintLayout root, returned by getRoot as the view the fragment attaches.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /** 分割线 */
    @NonNull
    public final View divider;

    @NonNull
    public final EditSearchText searchText;


    /**
     * All arguments must be non-null. The kept fields are final, so they stay fixed for the life
     * of this binding.
     */
    public FragmentCustomerContactsListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull EditSearchText searchText,
            @NonNull LinearLayout headerLayout,
            @NonNull MultiTypeLayout multiTypeLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.searchText = searchText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
