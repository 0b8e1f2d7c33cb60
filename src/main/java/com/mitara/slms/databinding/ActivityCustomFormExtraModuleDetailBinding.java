package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.customForm.dc.DCCustomFormController;

/**
 * The root here is a FrameLayout, not a LinearLayout, so code that casts getRoot() must use that
 * type. All kept fields are final and non-null.
 */
public final class ActivityCustomFormExtraModuleDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final DCCustomFormController controller;

  public ActivityCustomFormExtraModuleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull DCCustomFormController controller,
      @NonNull LinearLayout extraLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.controller = controller;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
