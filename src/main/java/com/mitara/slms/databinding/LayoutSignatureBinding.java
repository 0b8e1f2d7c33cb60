package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeFrameLayout;

/**
 * Exposes a shape frame, two image views and a hint text under a constraint-layout root.
 */
public final class LayoutSignatureBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RShapeFrameLayout signatureFrame;

    @NonNull
    public final ImageView signatureImage;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final TextView hintText;

    /**
     * Nothing is inflated or looked up here; the caller supplies views that already exist and they
     * are kept as given.
     */
    public LayoutSignatureBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RShapeFrameLayout signatureFrame,
            @NonNull ImageView signatureImage,
            @NonNull ImageView clearImage,
            @NonNull LinearLayout hintLayout,
            @NonNull TextView hintText,
            @NonNull TextView charCountText
    ) {
        this.rootLayout = rootLayout;
        this.signatureFrame = signatureFrame;
        this.signatureImage = signatureImage;
        this.clearImage = clearImage;
        this.hintText = hintText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
