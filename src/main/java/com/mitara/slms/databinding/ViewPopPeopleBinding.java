package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a check box, a layout and two TextViews; the references are final.
 */
public final class ViewPopPeopleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    /**
     * The two TextViews share a type, so their order in the call decides which field gets which.
     */
    public ViewPopPeopleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
            @NonNull LinearLayout secondLayout, @NonNull TextView firstTextView,
            @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.secondLayout = secondLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
