package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.imageVideo.ImageVideoView;

/**
 * Holds direct references to the views of one processing-step layout, so callers reach each view
 * through a field instead of looking it up by id.
 */
public final class LayoutProcessingStepsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout stepsLayout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final ImageVideoView imageVideoView;

    /**
     * The fields are final, so a binding keeps the same views for its whole life.
     */
    public LayoutProcessingStepsBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout stepsLayout,
            @NonNull TextView titleView,
            @NonNull View dividerView,
            @NonNull TextView descriptionView,
            @NonNull TextView statusView,
            @NonNull TextView timeView,
            @NonNull ImageVideoView imageVideoView
    ) {
        this.rootLayout = rootLayout;
        this.stepsLayout = stepsLayout;
        this.titleView = titleView;
        this.dividerView = dividerView;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.imageVideoView = imageVideoView;
    }

    /**
     * The root is the outer rootLayout, not stepsLayout; this is the view to attach to a parent.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
