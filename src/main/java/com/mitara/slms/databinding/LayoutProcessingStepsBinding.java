/*
 * Binds the processing-step layout. bind looks up seven required child views by ID under a
 * LinearLayout root, hands them with the cast root to the constructor, and throws
 * NullPointerException naming the first ID it cannot find. The inflate overloads create the layout
 * and then run the same bind, so every binding goes through those checks. The constructor stores
 * six of the views under a second name as well, so each pair of names refers to one shared view
 * object.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.imageVideo.ImageVideoView;

public final class LayoutProcessingStepsBinding implements ViewBinding {
    @NonNull
    public final View tvLien;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageVideoView viewImageVideo;

    /**
     * The object getRoot returns; bind gets it by casting the view it was handed, so that view
     * must be a LinearLayout.
     */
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
     * Takes views that are already found and does no lookups or checks of its own.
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
        // The second names are assigned from the same arguments as the first, for example tvName
        // from descriptionView and tvDesc from statusView, so a change made through either name
        // reaches the same view.
        this.tvLien = dividerView;
        this.tvTitle = titleView;
        this.tvName = descriptionView;
        this.tvDesc = statusView;
        this.tvTime = timeView;
        this.viewImageVideo = imageVideoView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static LayoutProcessingStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProcessingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can become layout params, but attaching
    // is done by hand below; with attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_processing_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProcessingStepsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first ID not found and
    // skips the lookups after it.
    missingId: {
      id = R.id.stepsLayout;
      LinearLayout stepsLayout = (LinearLayout) rootView.findViewById(id);
      if (stepsLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = (TextView) rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = (TextView) rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = (TextView) rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.imageVideoView;
      ImageVideoView imageVideoView = (ImageVideoView) rootView.findViewById(id);
      if (imageVideoView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutProcessingStepsBinding((LinearLayout) rootView, stepsLayout, titleView, dividerView, descriptionView, statusView, timeView, imageVideoView);
    }
    // getResourceName turns the numeric ID into its package, type and entry name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
