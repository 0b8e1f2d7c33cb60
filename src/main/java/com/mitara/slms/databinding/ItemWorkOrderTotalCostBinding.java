package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWorkOrderTotalCostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView totalText;

    /**
     * The argument order is labelText, totalText, then divider, unlike the field order. Both text
     * parameters are TextView, so swapping them goes unnoticed by the compiler.
     */
    public ItemWorkOrderTotalCostBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout totalLayout, @NonNull TextView labelText,
            @NonNull TextView totalText, @NonNull View divider) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.totalText = totalText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
