/*
 * Binds an item whose root is a ConstraintLayout to an image, a second image and a title. bind
 * finds them by the ids imageView, ivDelete and tv, throwing a NullPointerException that names the
 * first one missing. The constructor stores each view under its descriptive name and again under
 * its id-named field.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemServiceLanraNixContractBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView contractImage;

    @NonNull
    public final ImageView signatureImage;

    @NonNull
    public final TextView titleText;

    /** The contractImage view, under its layout id. */
    @NonNull
    public final ShapeableImageView imageView;

    /** The signatureImage view, under its layout id. */
    @NonNull
    public final ImageView ivDelete;

    /** The titleText view, under its layout id. */
    @NonNull
    public final TextView tv;

    /**
     * Both field names of each pair point at the same object. For example, contractImage and
     * imageView are the one ShapeableImageView found under id imageView.
     */
    public ItemServiceLanraNixContractBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView contractImage, @NonNull ImageView signatureImage,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contractImage = contractImage;
        this.signatureImage = signatureImage;
        this.titleText = titleText;
        this.imageView = contractImage;
        this.ivDelete = signatureImage;
        this.tv = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceLanraNixContractBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageView;
            // The generic findViewById casts on assignment. A view with id imageView that is not a
            // ShapeableImageView therefore fails with ClassCastException rather than with the
            // missing-id message.
            ShapeableImageView contractImage = rootView.findViewById(id);
            if (contractImage == null) {
                break missingId;
            }
            id = R.id.ivDelete;
            ImageView signatureImage = rootView.findViewById(id);
            if (signatureImage == null) {
                break missingId;
            }
            id = R.id.tv;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // The ConstraintLayout cast of the root is reached only when all three children exist.
            return new ItemServiceLanraNixContractBinding((ConstraintLayout) rootView, contractImage,
                    signatureImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
