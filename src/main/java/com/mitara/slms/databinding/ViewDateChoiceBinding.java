/*
 * Binds a layout with a LinearLayout root made of two RShapeLinearLayout rows, two ImageViews and
 * five TextViews. bind looks up nine required ids in a fixed order and passes them, by position,
 * to the constructor. The constructor stores each view under a generic name and under its id name.
 * A null lookup leaves the labeled block, and the exception then names the id that failed.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;

public final class ViewDateChoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final RShapeLinearLayout startLayout;

    @NonNull
    public final RShapeLinearLayout endLayout;

    @NonNull
    public final TextView startText;

    @NonNull
    public final TextView endText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView ivClearStartDate;

    @NonNull
    public final ImageView ivClearEndDate;

    @NonNull
    public final RShapeLinearLayout llStart;

    @NonNull
    public final RShapeLinearLayout llEnd;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvClearAllDate;

    /**
     * From bind, iconImage is ivClearStartDate, arrowImage is ivClearEndDate, startLayout is
     * llStart and endLayout is llEnd. startText is tvStartDate, endText is tvEndDate, hintText is
     * tvWarning, titleText is tvTitle and valueText is tvClearAllDate.
     */
    public ViewDateChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
                                 @NonNull ImageView arrowImage, @NonNull RShapeLinearLayout startLayout,
                                 @NonNull RShapeLinearLayout endLayout, @NonNull TextView startText,
                                 @NonNull TextView endText, @NonNull TextView hintText,
                                 @NonNull TextView titleText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.startLayout = startLayout;
        this.endLayout = endLayout;
        this.startText = startText;
        this.endText = endText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.valueText = valueText;
        this.ivClearStartDate = iconImage;
        this.ivClearEndDate = arrowImage;
        this.llStart = startLayout;
        this.llEnd = endLayout;
        this.tvStartDate = startText;
        this.tvEndDate = endText;
        this.tvWarning = hintText;
        this.tvTitle = titleText;
        this.tvClearAllDate = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDateChoiceBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, on a break, it holds the id of the child that was
        // not found.
        int id;
        missingId: {
            id = R.id.ivClearStartDate;
            ImageView ivClearStartDate = (ImageView) rootView.findViewById(id);
            if (ivClearStartDate == null) {
                break missingId;
            }

            id = R.id.ivClearEndDate;
            ImageView ivClearEndDate = (ImageView) rootView.findViewById(id);
            if (ivClearEndDate == null) {
                break missingId;
            }

            id = R.id.llStart;
            // A view with this id that is a plain LinearLayout rather than an RShapeLinearLayout
            // fails the cast with a ClassCastException instead of the missing-view error.
            RShapeLinearLayout llStart = (RShapeLinearLayout) rootView.findViewById(id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.llEnd;
            RShapeLinearLayout llEnd = (RShapeLinearLayout) rootView.findViewById(id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            TextView tvStartDate = (TextView) rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            TextView tvEndDate = (TextView) rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvWarning;
            TextView tvWarning = (TextView) rootView.findViewById(id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvClearAllDate;
            TextView tvClearAllDate = (TextView) rootView.findViewById(id);
            if (tvClearAllDate == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root cast to LinearLayout comes
            // last.
            return new ViewDateChoiceBinding((LinearLayout) rootView, ivClearStartDate, ivClearEndDate, llStart, llEnd, tvStartDate, tvEndDate, tvWarning, tvTitle, tvClearAllDate);
        }
        // For example, a layout missing only tvClearAllDate passes eight checks, and the message
        // names tvClearAllDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
