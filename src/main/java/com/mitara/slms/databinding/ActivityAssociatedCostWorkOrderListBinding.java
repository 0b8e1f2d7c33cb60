package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.search.EditSearchText;

/**
 * Binding for the associated cost work order list. It holds the search box and one image view.
 */
public final class ActivityAssociatedCostWorkOrderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditSearchText searchText;

    @NonNull
    public final ImageView imageView;

    /**
     * secondLayout is accepted but not stored, so it can only be found by searching under
     * rootView.
     */
    public ActivityAssociatedCostWorkOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull EditSearchText searchText, @NonNull LinearLayout secondLayout,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.searchText = searchText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
