package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootLayout and contentLayout are both constraint layouts; getRoot returns the outer one.
 */
public final class PopMoreIconButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A Flow helper arranges the views it references rather than holding children of its own.
     */
    @NonNull
    public final Flow iconFlow;

    public PopMoreIconButtonBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Flow iconFlow,
            @NonNull LinearLayout textLayout
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconFlow = iconFlow;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
