package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWorkOrderCostBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout costLayout;

    @NonNull
    public final TextView costText;

    /**
     * costLayout and costText are stored as given. Nothing here formats or checks the cost value.
     */
    public ItemWorkOrderCostBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout costLayout, @NonNull TextView costText) {
        this.rootView = rootView;
        this.costLayout = costLayout;
        this.costText = costText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
