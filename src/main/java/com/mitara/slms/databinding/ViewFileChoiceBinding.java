package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views for a file choice row: icon, name and title labels, two LinearLayouts and a divider.
 */
public final class ViewFileChoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * choiceLayout comes before firstLayout and secondLayout, and all three are LinearLayouts. A
     * misordered call compiles and fills the wrong fields.
     */
    public ViewFileChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
                                 @NonNull LinearLayout choiceLayout, @NonNull LinearLayout firstLayout,
                                 @NonNull LinearLayout secondLayout, @NonNull TextView nameText,
                                 @NonNull TextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.nameText = nameText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
