package com.mitara.slms.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeLinearLayout;

/**
 * Holds paired first and second groups (EditText, ImageView, RShapeLinearLayout) plus three
 * TextViews. All references are final and set once.
 */
public final class ViewNumberValueRangeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final RShapeLinearLayout firstShapeLayout;

    @NonNull
    public final RShapeLinearLayout secondShapeLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Arguments are stored as given, with no checks. Several share a type, so swapping two in a
     * call gives mismatched fields without any error.
     */
    public ViewNumberValueRangeBinding(@NonNull LinearLayout rootView,
            @NonNull EditText firstEditText, @NonNull EditText secondEditText,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage,
            @NonNull RShapeLinearLayout firstShapeLayout,
            @NonNull RShapeLinearLayout secondShapeLayout, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstShapeLayout = firstShapeLayout;
        this.secondShapeLayout = secondShapeLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout passed in as rootView.
        return rootView;
    }
}
