package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One row: a check box and two linear layouts, with rootLayout as the outer view.
 */
public final class LayoutServiceStepsListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout stepInfoLayout;

    @NonNull
    public final LinearLayout actionLayout;

    /**
     * Each field is set once here, and getRoot hands back the same view passed as the first
     * argument.
     */
    public LayoutServiceStepsListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CheckBox checkBox,
            @NonNull LinearLayout stepInfoLayout,
            @NonNull LinearLayout actionLayout
    ) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.stepInfoLayout = stepInfoLayout;
        this.actionLayout = actionLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
