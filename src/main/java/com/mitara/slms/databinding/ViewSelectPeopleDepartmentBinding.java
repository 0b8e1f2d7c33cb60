package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two CheckBoxes, two layouts, a title and a LayoutCommonRvBinding. The binding is held as
 * an object, not as a View.
 */
public final class ViewSelectPeopleDepartmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LayoutCommonRvBinding listBinding;

    @NonNull
    public final TextView titleView;

    /**
     * Same-typed arguments (the check boxes and the layouts) are assigned by position only.
     */
    public ViewSelectPeopleDepartmentBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
            @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
            @NonNull LayoutCommonRvBinding listBinding, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.listBinding = listBinding;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
