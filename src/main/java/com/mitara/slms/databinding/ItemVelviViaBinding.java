package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * 设备知识列表条目 View Binding。
 */
public final class ItemVelviViaBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView viewCountText;

    /**
     * contentText and summaryText are distinct fields, so a short summary and full content can be
     * shown in different views.
     */
    @NonNull
    public final TextView contentText;

    /**
     * rootCard and imageCard are both CardViews, but only rootCard is the root returned by
     * getRoot.
     */
    public ItemVelviViaBinding(@NonNull CardView rootCard, @NonNull CardView imageCard, @NonNull LinearLayout infoLayout, @NonNull TextView titleText, @NonNull TextView summaryText, @NonNull TextView categoryText, @NonNull TextView dateText, @NonNull TextView authorText, @NonNull TextView viewCountText, @NonNull TextView contentText) {
        this.rootCard = rootCard;
        this.imageCard = imageCard;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.categoryText = categoryText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.viewCountText = viewCountText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }
}
