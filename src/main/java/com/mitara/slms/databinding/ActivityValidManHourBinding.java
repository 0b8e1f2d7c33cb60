package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

/**
 * Holds the views of one inflated layout. Every field is final and is set once, by the
 * constructor.
 */
public final class ActivityValidManHourBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RShapeTextView shapeTextView;

    /**
     * rootLayout and contentLayout are both LinearLayouts, so swapping those two arguments
     * compiles but binds the wrong views.
     */
    public ActivityValidManHourBinding(@NonNull LinearLayout rootLayout,
            @NonNull RShapeTextView shapeTextView,
            @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.shapeTextView = shapeTextView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
