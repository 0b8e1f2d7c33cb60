package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views for a media block: a RecyclerView mediaList with count, hint and title labels and a
 * divider.
 */
public final class ViewImageVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView mediaList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * countText, hintText and titleText are three TextViews passed in sequence. A swap compiles
     * and shows each text in the wrong place.
     */
    public ViewImageVideoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mediaLayout,
                                 @NonNull RecyclerView mediaList, @NonNull TextView countText,
                                 @NonNull TextView hintText, @NonNull TextView titleText,
                                 @NonNull View divider) {
        this.rootView = rootView;
        this.mediaList = mediaList;
        this.countText = countText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
