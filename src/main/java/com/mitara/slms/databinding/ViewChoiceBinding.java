package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one inflated layout, so callers avoid repeated lookups.
 * Every field is final and is set only in the constructor.
 */
public final class ViewChoiceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final View divider;

    public ViewChoiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
                             @NonNull LinearLayout secondLayout, @NonNull TextView firstText,
                             @NonNull TextView secondText, @NonNull View divider) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
