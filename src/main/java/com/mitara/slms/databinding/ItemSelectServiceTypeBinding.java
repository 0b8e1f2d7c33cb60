/*
 * Binds an item whose root is an RShapeLinearLayout to an icon, a container and a label. bind
 * looks up three ids, stops with a NullPointerException on the first one missing, and then
 * constructs the binding. The binding stores the container and the label under two names each.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;
import com.mitara.slms.R;

public final class ItemSelectServiceTypeBinding implements ViewBinding {
    @NonNull
    public final RShapeLinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RShapeLinearLayout itemLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RShapeLinearLayout shapeLinearLayout;

    /**
     * itemLayout and shapeLinearLayout hold the same view, as do nameText and textView, so either
     * name can be used to change it.
     */
    public ItemSelectServiceTypeBinding(@NonNull RShapeLinearLayout rootView,
            @NonNull ImageView iconImage, @NonNull RShapeLinearLayout itemLayout,
            @NonNull TextView nameText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.textView = nameText;
        this.shapeLinearLayout = itemLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectServiceTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is iconImage, shapeLinearLayout, textView. For example, if only
            // textView is absent, the message names textView after both earlier lookups have
            // succeeded.
            id = R.id.iconImage;
            ImageView iconImage = (ImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.shapeLinearLayout;
            RShapeLinearLayout shapeLinearLayout = (RShapeLinearLayout) rootView.findViewById(id);
            if (shapeLinearLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to RShapeLinearLayout after the children are resolved, so a root of
            // another type throws ClassCastException here.
            return new ItemSelectServiceTypeBinding((RShapeLinearLayout) rootView, iconImage,
                    shapeLinearLayout, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
