package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * List item binding with a root ConstraintLayout and a content ConstraintLayout.
 */
public final class ItemAddEquipmentRenriLiaBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The first two arguments share a type. Only the first becomes the view getRoot returns.
     */
    public ItemAddEquipmentRenriLiaBinding(@NonNull ConstraintLayout rootLayout,
                                                    @NonNull ConstraintLayout contentLayout,
                                                    @NonNull ImageView ivItemAddEquipmentImagesDelete) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public @NonNull
    View getRoot() {
        return this.rootLayout;
    }

}
