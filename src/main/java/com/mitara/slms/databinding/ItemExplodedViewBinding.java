package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * 爆炸图列表条目 View Binding。
 */
public final class ItemExplodedViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * partImage is a ShapeableImageView, so its corner shape can be changed in code without
     * wrapping it in a card.
     */
    @NonNull
    public final ShapeableImageView partImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View dividerView;

    /**
     * rootLayout is the root getRoot returns; dividerView is a plain View, so any view kind can
     * serve as the separator.
     */
    public ItemExplodedViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull ShapeableImageView partImage, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.partImage = partImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
