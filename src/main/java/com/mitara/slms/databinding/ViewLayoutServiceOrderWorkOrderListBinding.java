package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the check box, two side layouts and title of one layout. Every field is final, so the
 * references never change after construction.
 */
public final class ViewLayoutServiceOrderWorkOrderListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView titleView;

    public ViewLayoutServiceOrderWorkOrderListBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout passed to the constructor, so callers attach or remove the
        // whole layout through it.
        return rootView;
    }
}
