/*
 * Binds a FrameLayout-rooted layout that has an action button, a custom form controller and a
 * LinearLayout. bind requires all three IDs and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.customForm.dc.DCCustomFormController;

public final class ActivityCustomFormExtraModuleDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final DCCustomFormController controller;

  /**
   * btn and actionButton hold the same view, found under R.id.btn, so a listener or text set
   * through either name affects that one button.
   */
  @NonNull
  public final RShapeTextView btn;

  public ActivityCustomFormExtraModuleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull DCCustomFormController controller,
      @NonNull LinearLayout extraLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.controller = controller;
    this.btn = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFormExtraModuleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn;
      RShapeTextView btn = (RShapeTextView) rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.controller;
      DCCustomFormController controller = (DCCustomFormController) rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }

      // extraLayout must be present, or bind throws even after the button and controller were
      // found.
      id = R.id.extraLayout;
      LinearLayout extraLayout = (LinearLayout) rootView.findViewById(id);
      if (extraLayout == null) {
        break missingId;
      }

      // The view found as btn is passed in the actionButton position, and the constructor then
      // stores it under both names.
      return new ActivityCustomFormExtraModuleDetailBinding((FrameLayout) rootView, btn, controller, extraLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
