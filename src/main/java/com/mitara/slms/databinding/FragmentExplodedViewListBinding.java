package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.search.EditSearchText;

/**
 * 炸开图
 */
public final class FragmentExplodedViewListBinding implements ViewBinding {

    /**
     * Returned by getRoot as the view the fragment attaches.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /** 分割线 */
    @NonNull
    public final View divider;

    @NonNull
    public final EditSearchText searchText;

    /**
     * Arguments must be non-null. searchText precedes divider here, and the kept fields are final.
     */
    public FragmentExplodedViewListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout layout,
            @NonNull EditSearchText searchText,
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
