package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;

/**
 * rootView and itemLayout share the type RShapeLinearLayout, so passing them in the wrong order
 * compiles and silently swaps the fields.
 */
public final class ItemSelectServiceTypeBinding implements ViewBinding {
    @NonNull
    public final RShapeLinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RShapeLinearLayout itemLayout;

    @NonNull
    public final TextView nameText;

    public ItemSelectServiceTypeBinding(@NonNull RShapeLinearLayout rootView,
            @NonNull ImageView iconImage, @NonNull RShapeLinearLayout itemLayout,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constructor's rootView on every call. No view is created here.
        return rootView;
    }
}
