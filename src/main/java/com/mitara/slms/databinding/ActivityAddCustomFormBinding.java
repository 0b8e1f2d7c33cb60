package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.customForm.dc.DCCustomFormController;

/**
 * Binding for the add custom form screen. All fields are non-null, so callers need no null checks
 * before using them.
 */
public final class ActivityAddCustomFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final DCCustomFormController customFormController;

  public ActivityAddCustomFormBinding(@NonNull FrameLayout rootLayout,
      @NonNull RShapeTextView shapeTextView, @NonNull DCCustomFormController customFormController,
      @NonNull LinearLayout linearLayout) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.customFormController = customFormController;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The frame layout is the root view that gets attached as the screen's content.
    return rootLayout;
  }
}
