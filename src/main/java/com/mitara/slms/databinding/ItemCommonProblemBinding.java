package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * 常见问题列表条目 View Binding。
 */
public final class ItemCommonProblemBinding implements ViewBinding {
    /**
     * rootCard is the item root; getRoot returns this card, so it is the view a list holder should
     * wrap and attach.
     */
    @NonNull
    public final CardView rootCard;

    /**
     * secondaryCard is a separate CardView reference; getRoot never returns it.
     */
    @NonNull
    public final CardView secondaryCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView arrowText;

    public ItemCommonProblemBinding(@NonNull CardView rootCard, @NonNull CardView secondaryCard, @NonNull LinearLayout infoLayout, @NonNull TextView titleText, @NonNull TextView contentText, @NonNull TextView timeText, @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView arrowText) {
        this.rootCard = rootCard;
        this.secondaryCard = secondaryCard;
        this.titleText = titleText;
        this.contentText = contentText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.arrowText = arrowText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is fixed at construction, so every call returns the same card.
        return rootCard;
    }
}
