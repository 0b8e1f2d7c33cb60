package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

/**
 * Views for one clock-in log entry under a ConstraintLayout root. statusButton is typed as
 * RShapeTextView, so callers can use that class's API as well as TextView's.
 */
public final class ViewClockInLogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final RShapeTextView statusButton;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional and several share a type: six TextViews and four LinearLayouts. A
     * swapped argument still compiles and binds the wrong view, so match names at each call site.
     */
    public ViewClockInLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
                                 @NonNull LinearLayout infoLayout, @NonNull LinearLayout statusLayout,
                                 @NonNull LinearLayout locationLayout, @NonNull LinearLayout timeLayout,
                                 @NonNull TextView dateText, @NonNull RShapeTextView statusButton,
                                 @NonNull TextView infoText, @NonNull TextView remarkText,
                                 @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.locationLayout = locationLayout;
        this.timeLayout = timeLayout;
        this.dateText = dateText;
        this.statusButton = statusButton;
        this.infoText = infoText;
        this.remarkText = remarkText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
