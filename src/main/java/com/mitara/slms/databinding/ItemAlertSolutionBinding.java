/*
 * Holds an alert-solution item's root LinearLayout, an inner solution LinearLayout and four text
 * views. It has only a constructor and getRoot, with no inflate or bind, so the views must be
 * looked up elsewhere and passed in. The constructor stores each argument unchanged in its final
 * field.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAlertSolutionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout solutionLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * Arguments are stored in the order given, so the four text views must be passed in
     * first-to-fourth order; swapping two compiles but crosses the fields.
     */
    public ItemAlertSolutionBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull LinearLayout solutionLayout,
                                    @NonNull TextView firstTextView,
                                    @NonNull TextView secondTextView,
                                    @NonNull TextView thirdTextView,
                                    @NonNull TextView fourthTextView) {
        this.rootLayout = rootLayout;
        this.solutionLayout = solutionLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @Override
    public @NonNull
    View getRoot() {
        return this.rootLayout;
    }

}
