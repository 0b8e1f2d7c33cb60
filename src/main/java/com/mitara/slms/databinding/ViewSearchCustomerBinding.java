package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a frame, a content layout and a RecyclerView under a ConstraintLayout root. The references
 * are final.
 */
public final class ViewSearchCustomerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public ViewSearchCustomerBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed in as rootView.
        return rootView;
    }
}
