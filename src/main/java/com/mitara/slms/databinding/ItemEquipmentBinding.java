/*
 * Binds one equipment list item whose root is a CardView. bind casts the root first, then looks up
 * ten children by id in a fixed order, from the image card to the text under tvCustomerName. It
 * passes them with the root to the constructor. A child that cannot be found stops the lookups and
 * raises a NullPointerException carrying its resource name.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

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

    @NonNull
    public static ItemEquipmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a CardView throws
            // ClassCastException before any missing child can be reported.
            CardView rootCard = (CardView) rootView;

            id = R.id.imageCard;
            CardView imageCard = (CardView) rootView.findViewById(id);
            if (imageCard == null) {
                break missingId;
            }

            // infoLayout is the ConstraintLayout with id constraintLayoutLabel; the separate
            // ConstraintLayout with id rootLayout is looked up next and must also be present.
            id = R.id.constraintLayoutLabel;
            ConstraintLayout infoLayout = (ConstraintLayout) rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.rootLayout;
            ConstraintLayout rootView2 = (ConstraintLayout) rootView.findViewById(id);
            if (rootView2 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView equipmentImage = (ImageView) rootView.findViewById(id);
            if (equipmentImage == null) {
                break missingId;
            }

            id = R.id.statusImage;
            ImageView statusImage = (ImageView) rootView.findViewById(id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Text fields map to ids in order: textView to nameText, tvLabel to codeText, tvLabel1
            // to modelText and tvCustomerName to locationText.
            id = R.id.textView;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView codeText = (TextView) rootView.findViewById(id);
            if (codeText == null) {
                break missingId;
            }

            id = R.id.tvLabel1;
            TextView modelText = (TextView) rootView.findViewById(id);
            if (modelText == null) {
                break missingId;
            }

            id = R.id.tvCustomerName;
            TextView locationText = (TextView) rootView.findViewById(id);
            if (locationText == null) {
                break missingId;
            }

            return new ItemEquipmentBinding(rootCard, imageCard, infoLayout, rootView2, equipmentImage,
                    statusImage, bottomLayout, nameText, codeText, modelText, locationText);
        }
        // Reached only through a break, when id holds the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
