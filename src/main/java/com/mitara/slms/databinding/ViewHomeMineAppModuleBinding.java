package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views for an app module: icon, title, count label and a RecyclerView appList under a
 * ConstraintLayout root.
 */
public final class ViewHomeMineAppModuleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView appList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    /**
     * countText and titleText are adjacent TextViews, so a swap at a call site compiles silently.
     */
    public ViewHomeMineAppModuleBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView iconImage, @NonNull RecyclerView appList,
                                        @NonNull TextView countText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.appList = appList;
        this.countText = countText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
