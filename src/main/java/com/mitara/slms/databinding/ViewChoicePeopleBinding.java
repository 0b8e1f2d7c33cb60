package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * References into a layout holding a RecyclerView peopleList with count and title labels and a
 * divider.
 */
public final class ViewChoicePeopleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView peopleList;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    public ViewChoicePeopleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout choiceLayout,
                                   @NonNull RecyclerView peopleList, @NonNull TextView countText,
                                   @NonNull TextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.peopleList = peopleList;
        this.countText = countText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
