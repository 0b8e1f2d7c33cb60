package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Card views: title, checkbox, a groupLayout and contentFrame. contentFrame is a FrameLayout, so
 * it can host any child view a caller adds.
 */
public final class ViewDynamicGroupCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final TextView titleText;

    /**
     * contentFrame and groupLayout differ in type, so the compiler catches a swap there. No such
     * check exists for same-typed arguments elsewhere.
     */
    public ViewDynamicGroupCardBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
                                       @NonNull FrameLayout contentFrame,
                                       @NonNull LinearLayout groupLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.contentFrame = contentFrame;
        this.groupLayout = groupLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
