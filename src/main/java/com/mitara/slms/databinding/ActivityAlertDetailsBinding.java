/*
 * Binds the alert-details layout, whose root is a ConstraintLayout. bind finds six views by id,
 * then the included toolbar view, which it passes to RootIncludeToolbarBinding.bind so the
 * toolbar's own views are reached through a nested binding. Each step records its id before the
 * lookup, so the first absent view ends the labeled block and is named in a NullPointerException.
 * The constructor receives all the found views along with the nested binding.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeFrameLayout;
import com.dorvovio.shape.RShapeTextView;

public final class ActivityAlertDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Nested binding for the included toolbar. It is built from the view with id toolbarBinding
   * rather than looked up field by field here.
   */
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
    this.secondShapeTextView = secondShapeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAlertDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shapeTextView;
      RShapeTextView shapeTextView = (RShapeTextView) rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }
      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }
      id = R.id.secondShapeTextView;
      RShapeTextView secondShapeTextView = (RShapeTextView) rootView.findViewById(id);
      if (secondShapeTextView == null) {
        break missingId;
      }
      id = R.id.shapeFrameLayout;
      RShapeFrameLayout shapeFrameLayout = (RShapeFrameLayout) rootView.findViewById(id);
      if (shapeFrameLayout == null) {
        break missingId;
      }
      // The include is checked last, so a missing toolbar is reported only when the six views
      // above are all present.
      id = R.id.toolbarBinding;
      View toolbarView = rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }
      // Only the included subtree is passed on, so the nested binding's lookups search within the
      // toolbar, not the whole screen.
      RootIncludeToolbarBinding toolbarBinding = RootIncludeToolbarBinding.bind(toolbarView);
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAlertDetailsBinding((ConstraintLayout) rootView, shapeTextView, contentLayout,
          linearLayout8, linearLayout11, toolbarBinding, secondShapeTextView, shapeFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
