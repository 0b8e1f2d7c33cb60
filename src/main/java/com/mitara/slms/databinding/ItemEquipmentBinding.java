package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 设备列表条目 View Binding。
 */
public final class ItemEquipmentBinding implements ViewBinding {
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final ImageView equipmentImage;

    /**
     * statusImage is separate from equipmentImage, so the status icon can change without reloading
     * the main picture.
     */
    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final TextView locationText;

    /**
     * rootCard is the root getRoot returns; infoLayout is held as a ConstraintLayout, so code that
     * changes its constraints needs no cast.
     */
    public ItemEquipmentBinding(@NonNull CardView rootCard, @NonNull CardView imageCard, @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout rootView2, @NonNull ImageView equipmentImage, @NonNull ImageView statusImage, @NonNull LinearLayout bottomLayout, @NonNull TextView nameText, @NonNull TextView codeText, @NonNull TextView modelText, @NonNull TextView locationText) {
        this.rootCard = rootCard;
        this.imageCard = imageCard;
        this.infoLayout = infoLayout;
        this.equipmentImage = equipmentImage;
        this.statusImage = statusImage;
        this.nameText = nameText;
        this.codeText = codeText;
        this.modelText = modelText;
        this.locationText = locationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }
}
