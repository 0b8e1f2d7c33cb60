package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeFrameLayout;
import com.dorvovio.shape.RShapeTextView;

/**
 * toolbarBinding is a nested binding object rather than a view, so toolbar views are reached
 * through its own fields.
 */
public final class ActivityAlertDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RootIncludeToolbarBinding toolbarBinding;

  @NonNull
  public final RShapeTextView secondShapeTextView;

  public ActivityAlertDetailsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RShapeTextView shapeTextView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout11,
      @NonNull RootIncludeToolbarBinding toolbarBinding, @NonNull RShapeTextView secondShapeTextView,
      @NonNull RShapeFrameLayout shapeFrameLayout) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.contentLayout = contentLayout;
    this.toolbarBinding = toolbarBinding;
    // shapeTextView and secondShapeTextView share a type and are told apart only by argument
    // position.
    this.secondShapeTextView = secondShapeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the constraint layout passed first.
    return rootLayout;
  }
}
