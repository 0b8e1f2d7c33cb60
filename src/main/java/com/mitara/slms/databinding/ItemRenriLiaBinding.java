package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The item carries its own RecyclerView in listRecycler. This binding stores it but sets no
 * adapter or layout manager.
 */
public final class ItemRenriLiaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RecyclerView listRecycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    /**
     * titleText, dateText, timeText and countText are four TextView parameters of the same type.
     * Keep this order, or text lands in the wrong view.
     */
    public ItemRenriLiaBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull RecyclerView listRecycler,
            @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView timeText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.listRecycler = listRecycler;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
