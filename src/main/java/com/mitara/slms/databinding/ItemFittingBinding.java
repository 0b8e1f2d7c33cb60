/*
 * Binds one fitting list item. bind finds two check boxes, two images, a quantity row, a name text
 * and a QuantityView by id in a fixed order, throwing a NullPointerException naming the first id
 * with no view. It passes them with the root to the constructor. The constructor stores several
 * views under two names: checkbox, imageView, checkboxFree, textView and llQuantity are the same
 * objects as selectCheckBox, thumbnailImage, secondCheckBox, nameText and rightLayout.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.quantity.QuantityView;
import com.taobao.accs.R;

/**
 * 配件列表条目 View Binding。
 */
public final class ItemFittingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox selectCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final QuantityView quantityView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CheckBox checkboxFree;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout llQuantity;

    public ItemFittingBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox selectCheckBox, @NonNull CheckBox secondCheckBox, @NonNull ImageView thumbnailImage, @NonNull ImageView statusImage, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull TextView nameText, @NonNull QuantityView quantityView) {
        this.rootLayout = rootLayout;
        this.selectCheckBox = selectCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thumbnailImage = thumbnailImage;
        this.statusImage = statusImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.nameText = nameText;
        this.quantityView = quantityView;
        this.checkbox = selectCheckBox;
        this.imageView = thumbnailImage;
        this.checkboxFree = secondCheckBox;
        this.textView = nameText;
        this.llQuantity = rightLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemFittingBinding bind(@NonNull View rootView) {
        // Looks up each required child; on the first missing one, reports its resource name.
        int id;
        missingId: {
            // The check box under id checkbox becomes selectCheckBox, and the one under
            // checkboxFree becomes secondCheckBox.
            id = R.id.checkbox;
            CheckBox selectCheckBox = (CheckBox) rootView.findViewById(id);
            if (selectCheckBox == null) {
                break missingId;
            }

            id = R.id.checkboxFree;
            CheckBox secondCheckBox = (CheckBox) rootView.findViewById(id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView thumbnailImage = (ImageView) rootView.findViewById(id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView statusImage = (ImageView) rootView.findViewById(id);
            if (statusImage == null) {
                break missingId;
            }

            // leftLayout is the root itself cast to LinearLayout, not a looked-up child; it is
            // passed as both rootLayout and leftLayout, so those fields refer to the same view,
            // and a root of another type throws ClassCastException here before llQuantity is
            // looked up.
            LinearLayout leftLayout = (LinearLayout) rootView;

            // The row under llQuantity becomes both rightLayout and llQuantity.
            id = R.id.llQuantity;
            LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.viewQuantity;
            QuantityView quantityView = (QuantityView) rootView.findViewById(id);
            if (quantityView == null) {
                break missingId;
            }

            return new ItemFittingBinding(leftLayout, selectCheckBox, secondCheckBox,
                    thumbnailImage, statusImage, leftLayout, rightLayout, nameText, quantityView);
        }
        // id holds the first id whose lookup returned null, for example R.id.viewQuantity when
        // only the QuantityView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
