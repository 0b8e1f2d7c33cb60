package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.dc.DCCommonController;

public final class ActivityEditWorkOrderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DCCommonController commonController;

  @NonNull
  public final RShapeTextView submitButton;

  /**
   * Only rootView, submitButton and commonController become fields. Callers must pass submitButton
   * before commonController, even though the fields are declared the other way round.
   */
  public ActivityEditWorkOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView submitButton, @NonNull DCCommonController commonController,
      @NonNull LinearLayout controller_container, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.commonController = commonController;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
