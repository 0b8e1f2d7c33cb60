package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;

/**
 * Views for a date choice row: a single valueText, a start pair (startLayout, startText), an end
 * pair (endLayout, endText), hint and title labels, and two images.
 */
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

    /**
     * Of ten positional arguments, six are TextViews and two are RShapeLinearLayouts. Ordering
     * mistakes compile without error, so pass start before end as declared.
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
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
