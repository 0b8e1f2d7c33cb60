/*
 * Wraps a layout whose root is itself a RecyclerView, so rootView, bottomRecycler and recyclerView
 * all refer to the same object.
 */
package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LayoutCommonRvBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView bottomRecycler;

    @NonNull
    public final RecyclerView recyclerView;

    public LayoutCommonRvBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView bottomRecycler) {
        this.rootView = rootView;
        this.bottomRecycler = bottomRecycler;
        this.recyclerView = bottomRecycler;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonRvBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView. Any root
        // that is not a RecyclerView fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new LayoutCommonRvBinding(recyclerView, recyclerView);
    }
}
