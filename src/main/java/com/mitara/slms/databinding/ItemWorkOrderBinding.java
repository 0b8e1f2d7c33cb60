package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.countDown.CountDownListTextView;

/**
 * Work order item holder. Alongside the plain views it keeps a CountDownListTextView, a custom
 * view whose behaviour lives in its own class.
 */
public final class ItemWorkOrderBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final CountDownListTextView countDownText;

    /**
     * Seven TextView and four divider View parameters run in a row. A swapped pair still compiles
     * and shows up only as wrong text or a wrong divider. The CountDownListTextView comes last.
     */
    public ItemWorkOrderBinding(@NonNull CardView rootView, @NonNull FrameLayout contentFrame,
            @NonNull ImageView arrowImage, @NonNull ImageView statusImage,
            @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
            @NonNull TextView addressText, @NonNull TextView codeText, @NonNull TextView dateText,
            @NonNull TextView priceText, @NonNull TextView statusText, @NonNull TextView titleText,
            @NonNull TextView typeText, @NonNull View divider1, @NonNull View divider2,
            @NonNull View divider3, @NonNull View divider4,
            @NonNull CountDownListTextView countDownText) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.arrowImage = arrowImage;
        this.statusImage = statusImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.addressText = addressText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.typeText = typeText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        // countDownText is stored like the other views. This binding starts no timer.
        this.countDownText = countDownText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
