package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemWorkOrderAddFittingEquipmentBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final ImageView equipmentImage;

    @NonNull
    public final TextView nameText;

    /**
     * rootView and imageCard are both CardView, and deleteImage comes before equipmentImage with
     * both typed ImageView. Misordered arguments compile, so follow this order.
     */
    public ItemWorkOrderAddFittingEquipmentBinding(@NonNull CardView rootView,
            @NonNull CardView imageCard, @NonNull ImageView deleteImage,
            @NonNull ImageView equipmentImage, @NonNull LinearLayout nameLayout,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.imageCard = imageCard;
        this.deleteImage = deleteImage;
        this.equipmentImage = equipmentImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
