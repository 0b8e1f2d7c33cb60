package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPelriVelPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * Arguments run root, icon image, icon layout, three TextViews, then two dividers. The
     * TextViews and dividers share types, so their order must match addressText, timeText,
     * titleText, then divider1 and divider2.
     */
    public ItemPelriVelPopupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconImage, @NonNull LinearLayout iconLinearLayout,
            @NonNull TextView addressText, @NonNull TextView timeText, @NonNull TextView titleText,
            @NonNull View divider1, @NonNull View divider2) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
