package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.order.workOrder.zalriLio.dc.DCZalriLioCommonController;
import com.mitara.slms.view.imageVideo.ImageVideoView;

/**
 * Binding for the make-up-card screen. controllerView and imageVideoView are custom views held by
 * their concrete types.
 */
public final class ActivityZalriLioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DCZalriLioCommonController controllerView;

  @NonNull
  public final ImageVideoView imageVideoView;

  @NonNull
  public final RShapeTextView submitButton;

  /**
   * Argument order differs from field order: submitButton comes second, before the two custom
   * views.
   */
  public ActivityZalriLioBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView submitButton, @NonNull DCZalriLioCommonController controllerView,
      @NonNull ImageVideoView imageVideoView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.controllerView = controllerView;
    this.imageVideoView = imageVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the FrameLayout root as a plain View, as ViewBinding requires.
    return rootView;
  }
}
