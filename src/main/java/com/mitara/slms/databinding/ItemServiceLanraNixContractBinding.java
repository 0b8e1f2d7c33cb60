package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * contractImage is a ShapeableImageView and signatureImage is a plain ImageView. The constructor
 * order keeps them apart, and both are stored without checks.
 */
public final class ItemServiceLanraNixContractBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView contractImage;

    @NonNull
    public final ImageView signatureImage;

    @NonNull
    public final TextView titleText;

    public ItemServiceLanraNixContractBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView contractImage, @NonNull ImageView signatureImage,
            @NonNull TextView titleText) {
        // This ConstraintLayout is the one getRoot hands back.
        this.rootView = rootView;
        this.contractImage = contractImage;
        this.signatureImage = signatureImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
