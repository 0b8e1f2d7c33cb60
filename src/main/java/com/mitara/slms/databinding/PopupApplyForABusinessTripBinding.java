package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeEditText;
import com.dorvovio.shape.RShapeTextView;
import com.mitara.view.select.SelectView;

/**
 * The start and end dates are shape text views, while the reason is an editable RShapeEditText.
 */
public final class PopupApplyForABusinessTripBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RShapeTextView startDateText;

    @NonNull
    public final RShapeTextView endDateText;

    @NonNull
    public final RShapeEditText reasonEditText;

    @NonNull
    public final SelectView selectView;

    /**
     * Views are stored once in final fields; pointing at other views needs a new instance.
     */
    public PopupApplyForABusinessTripBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RShapeTextView startDateText,
            @NonNull RShapeTextView endDateText,
            @NonNull CardView startCard,
            @NonNull RShapeEditText reasonEditText,
            @NonNull SelectView selectView
    ) {
        this.rootLayout = rootLayout;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.reasonEditText = reasonEditText;
        this.selectView = selectView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
