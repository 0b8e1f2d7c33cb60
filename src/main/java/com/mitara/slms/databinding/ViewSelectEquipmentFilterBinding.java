/*
 * Binds a filter bar of three checkboxes, each with a delete image. bind looks up the model,
 * status and year checkboxes and their delete images by id, throws on the first missing one, and
 * passes them in that order to the constructor. The constructor keeps each view under a positional
 * name and an id-based name. So firstCheckBox is checkboxModel, secondCheckBox is checkboxStatus
 * and thirdCheckBox is checkboxYear, and the three image views map to ivDeleteModel,
 * ivDeleteStatus and ivDeleteYear.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ViewSelectEquipmentFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final CheckBox thirdCheckBox;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final CheckBox checkboxModel;

    @NonNull
    public final CheckBox checkboxStatus;

    @NonNull
    public final CheckBox checkboxYear;

    @NonNull
    public final ImageView ivDeleteModel;

    @NonNull
    public final ImageView ivDeleteStatus;

    @NonNull
    public final ImageView ivDeleteYear;

    public ViewSelectEquipmentFilterBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
            @NonNull CheckBox thirdCheckBox, @NonNull ImageView firstImageView,
            @NonNull ImageView secondImageView, @NonNull ImageView thirdImageView) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        // The aliasing depends on bind's argument order; reordering bind's arguments would pair
        // the positional names with other filters without any error.
        this.checkboxModel = firstCheckBox;
        this.checkboxStatus = secondCheckBox;
        this.checkboxYear = thirdCheckBox;
        this.ivDeleteModel = firstImageView;
        this.ivDeleteStatus = secondImageView;
        this.ivDeleteYear = thirdImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelectEquipmentFilterBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the view being looked up, so a break carries the missing view's id to the
        // message below.
        missingId: {
            id = R.id.checkboxModel;
            // The cast throws ClassCastException if the id is on a non-CheckBox view; null passes
            // through to the check.
            CheckBox checkboxModel = (CheckBox) rootView.findViewById(id);
            if (checkboxModel == null) {
                break missingId;
            }

            id = R.id.checkboxStatus;
            CheckBox checkboxStatus = (CheckBox) rootView.findViewById(id);
            if (checkboxStatus == null) {
                break missingId;
            }

            id = R.id.checkboxYear;
            CheckBox checkboxYear = (CheckBox) rootView.findViewById(id);
            if (checkboxYear == null) {
                break missingId;
            }

            // Delete images are checked only after all three checkboxes exist.
            id = R.id.ivDeleteModel;
            ImageView ivDeleteModel = (ImageView) rootView.findViewById(id);
            if (ivDeleteModel == null) {
                break missingId;
            }

            id = R.id.ivDeleteStatus;
            ImageView ivDeleteStatus = (ImageView) rootView.findViewById(id);
            if (ivDeleteStatus == null) {
                break missingId;
            }

            id = R.id.ivDeleteYear;
            ImageView ivDeleteYear = (ImageView) rootView.findViewById(id);
            if (ivDeleteYear == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the root is a LinearLayout.
            return new ViewSelectEquipmentFilterBinding((LinearLayout) rootView, checkboxModel,
                    checkboxStatus, checkboxYear, ivDeleteModel, ivDeleteStatus, ivDeleteYear);
        }
        // The exception message uses the resource name of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
