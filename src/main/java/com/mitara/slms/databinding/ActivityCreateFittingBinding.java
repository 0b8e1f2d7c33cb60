/*
 * Holds direct references to a LinearLayout-rooted layout's views. bind looks up a confirm button
 * and then a fitting controller by ID, and returns a binding only when both exist. A missing view
 * stops the lookup with a NullPointerException that names its ID.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.order.serviceOrder.fitting.create.dc.DCCommonAddFittingController;

public final class ActivityCreateFittingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView confirmButton;

  @NonNull
  public final DCCommonAddFittingController controller;

  public ActivityCreateFittingBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView confirmButton, @NonNull DCCommonAddFittingController controller) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.controller = controller;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivityCreateFittingBinding bind(@NonNull View rootView) {
    int id;
    // `id` is reassigned before each lookup, so when a break leaves the labeled block it still
    // holds the ID that was not found, and the message names it; a root that is not a LinearLayout
    // fails at the cast instead.
    missingId: {
      id = R.id.confirmButton;
      RShapeTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.controller;
      DCCommonAddFittingController controller = rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }

      return new ActivityCreateFittingBinding((LinearLayout) rootView, confirmButton, controller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
