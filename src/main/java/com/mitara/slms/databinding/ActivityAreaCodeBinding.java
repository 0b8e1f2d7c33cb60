/*
 * Keeps references to a letter index bar, a list and a pull-to-refresh container under a
 * ConstraintLayout root. bind resolves the three ids in order and throws a NullPointerException
 * naming the first one not found. Otherwise it passes the views straight to the constructor, which
 * stores every one of them.
 */
package com.mitara.slms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.letterIndexBar.ABCIndexBar;

public final class ActivityAreaCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ABCIndexBar letterIndexBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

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

    @NonNull
    public static ActivityAreaCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These ids use snake_case resource names, so the name reported on failure ends in
            // letter_index_bar, recycler_view or refresh_layout.
            id = R.id.letter_index_bar;
            // The cast happens at lookup, so a view of another class under this id throws
            // ClassCastException instead of reaching the null check.
            ABCIndexBar letterIndexBar = (ABCIndexBar) rootView.findViewById(id);
            if (letterIndexBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after all three lookups have succeeded.
            return new ActivityAreaCodeBinding((ConstraintLayout) rootView, letterIndexBar, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
