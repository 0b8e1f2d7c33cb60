package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one service order item. Every field is final and set once in the constructor,
 * so the references cannot be repointed later.
 */
public final class ItemServiceOrderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView priorityText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    /**
     * Thirteen TextView and four View parameters sit side by side. The compiler cannot catch a
     * misordered argument, and a swap shows text in the wrong view, so match this order exactly
     * when calling.
     */
    public ItemServiceOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView statusImage,
            @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
            @NonNull TextView addressText, @NonNull TextView contactText, @NonNull TextView dateText,
            @NonNull TextView titleText, @NonNull TextView phoneText, @NonNull TextView statusText,
            @NonNull TextView typeText, @NonNull TextView remarkText, @NonNull TextView timeText,
            @NonNull TextView priorityText, @NonNull TextView subtitleText,
            @NonNull TextView priceText, @NonNull TextView amountText, @NonNull View divider1,
            @NonNull View divider2, @NonNull View divider3, @NonNull View divider4) {
        this.rootView = rootView;
        this.statusImage = statusImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.addressText = addressText;
        this.contactText = contactText;
        this.dateText = dateText;
        this.titleText = titleText;
        this.phoneText = phoneText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.remarkText = remarkText;
        this.timeText = timeText;
        this.priorityText = priorityText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.amountText = amountText;
        // divider1 to divider4 are plain View references. Their position in the argument list is
        // the only thing that tells them apart.
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
