/*
 * Binds an item whose root is an RShapeLinearLayout to an avatar image and one text view, found by
 * the ids avatarImage and tv. A missing id ends bind with a NullPointerException that carries its
 * resource name.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;

public final class ItemSelectedPeopleBinding implements ViewBinding {
    @NonNull
    public final RShapeLinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tv;

    /**
     * nameText and tv are the same TextView, the one with id tv, so both names reach one widget.
     */
    public ItemSelectedPeopleBinding(@NonNull RShapeLinearLayout rootView,
            @NonNull ImageView avatarImage, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.tv = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedPeopleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatarImage;
            ImageView avatarImage = (ImageView) rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = (TextView) rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            // The root cast follows the two lookups, so a missing child is reported before a wrong
            // root type.
            return new ItemSelectedPeopleBinding((RShapeLinearLayout) rootView, avatarImage, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
