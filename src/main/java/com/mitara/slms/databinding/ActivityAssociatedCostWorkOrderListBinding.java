/*
 * Holds a search field, a filter row and an image under a LinearLayout root. bind checks
 * searchText, filterLayout and imageView in that order and throws a NullPointerException naming
 * the first one missing. Otherwise every found view is stored.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;
import com.mitara.slms.view.search.EditSearchText;

public final class ActivityAssociatedCostWorkOrderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditSearchText searchText;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * The second LinearLayout parameter is named secondLayout but is stored as filterLayout; bind
     * passes it the view found under R.id.filterLayout.
     */
    public ActivityAssociatedCostWorkOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull EditSearchText searchText, @NonNull LinearLayout secondLayout,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.searchText = searchText;
        this.filterLayout = secondLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAssociatedCostWorkOrderListBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the block with id still set to the failed lookup, skipping the return and
        // reaching the throw below.
        missingId: {
            id = R.id.searchText;
            EditSearchText searchText = (EditSearchText) rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.filterLayout;
            LinearLayout filterLayout = (LinearLayout) rootView.findViewById(id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a LinearLayout.
            return new ActivityAssociatedCostWorkOrderListBinding((LinearLayout) rootView, searchText, filterLayout, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
