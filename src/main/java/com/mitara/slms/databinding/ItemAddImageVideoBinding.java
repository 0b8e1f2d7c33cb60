/*
 * Binds the add-image and add-video item: a ConstraintLayout root and the ImageView with id
 * imageView. bind looks up that one child and builds the binding if it is found; otherwise it
 * throws a NullPointerException naming the id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

/**
 * 添加图片、添加视频
 */
public final class ItemAddImageVideoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    public ItemAddImageVideoBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @Override
    public @NonNull
    View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static ItemAddImageVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast, so a layout whose root is not a ConstraintLayout throws
            // ClassCastException here.
            return new ItemAddImageVideoBinding((ConstraintLayout) rootView, imageView);
        }
        // Reached only through the break above, when imageView was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
