/*
 * Holds the views of an input row in a ConstraintLayout. The constructor takes the root, two
 * guidelines, a divider, three text views, an edit text and a checkbox. It stores each
 * non-guideline view under a positional name and an id-style name. There is no bind or inflate
 * method, so callers must find the views themselves and pass them in.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ViewSafeInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final View safeDivider;

    @NonNull
    public final TextView safeErrorHint;

    @NonNull
    public final TextView safeGetCaptcha;

    @NonNull
    public final EditText safeInput;

    @NonNull
    public final CheckBox safeShowPassword;

    @NonNull
    public final TextView safeTitle;

    /**
     * The two Guideline arguments are accepted but not stored in any field.
     */
    public ViewSafeInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
            @NonNull View dividerView, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull EditText editText,
            @NonNull CheckBox checkBox, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.editText = editText;
        this.checkBox = checkBox;
        this.thirdTextView = thirdTextView;
        // The safe-prefixed fields alias the positional ones: safeDivider is dividerView,
        // safeErrorHint is firstTextView, safeGetCaptcha is secondTextView, safeInput is editText,
        // safeShowPassword is checkBox and safeTitle is thirdTextView.
        this.safeDivider = dividerView;
        this.safeErrorHint = firstTextView;
        this.safeGetCaptcha = secondTextView;
        this.safeInput = editText;
        this.safeShowPassword = checkBox;
        this.safeTitle = thirdTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
