package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.letterIndexBar.ABCIndexBar;

/**
 * Binding for the area code screen: a RecyclerView inside a SmartRefreshLayout, together with a
 * letter index bar.
 */
public final class ActivityAreaCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ABCIndexBar letterIndexBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Every argument is kept. rootView stays typed as ConstraintLayout in its field, while getRoot
     * hands it out as a plain View.
     */
    public ActivityAreaCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ABCIndexBar letterIndexBar,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.letterIndexBar = letterIndexBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
