/*
 * Builds the binding from an existing view by finding four required children by id and storing
 * each one under its id name. bind casts the root to ConstraintLayout first, then checks
 * ivUpdateMineAppModule, recyclerView, tvNullView and tvTitle in that order. The first null lookup
 * leaves the labeled block and is reported as a NullPointerException naming that id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

/**
 * Views for an app module: icon, title, count label and a RecyclerView recyclerView under a
 * ConstraintLayout root.
 */
public final class ViewHomeMineAppModuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivUpdateMineAppModule;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNullView;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvNullView and tvTitle are adjacent TextViews, so a swap at a call site compiles silently.
     */
    public ViewHomeMineAppModuleBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivUpdateMineAppModule, @NonNull RecyclerView recyclerView,
                                        @NonNull TextView tvNullView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivUpdateMineAppModule = ivUpdateMineAppModule;
        this.recyclerView = recyclerView;
        this.tvNullView = tvNullView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeMineAppModuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another class throws a
            // ClassCastException without any id being checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.ivUpdateMineAppModule;
            ImageView ivUpdateMineAppModule = (ImageView) rootView.findViewById(id);
            if (ivUpdateMineAppModule == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tvNullView;
            TextView tvNullView = (TextView) rootView.findViewById(id);
            if (tvNullView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }
            // Arguments follow the lookup order, which is also the constructor's parameter order.
            return new ViewHomeMineAppModuleBinding(rootLayout, ivUpdateMineAppModule, recyclerView, tvNullView, tvTitle);
        }
        // For example, a layout lacking only tvNullView passes the first two checks, leaving id at
        // R.id.tvNullView for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
