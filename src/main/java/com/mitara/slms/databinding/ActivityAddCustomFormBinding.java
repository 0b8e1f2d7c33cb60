/*
 * Wraps an already inflated add-custom-form layout: bind looks up three views by id and builds the
 * binding, and getRoot returns the root FrameLayout. There is no inflate method here, so callers
 * inflate the layout themselves and pass the root in. A missing view stops the lookup at that id
 * and raises a NullPointerException that names it.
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
    return rootLayout;
  }

    @NonNull
    public static ActivityAddCustomFormBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the view that was not found.
        // Lookups run shapeTextView, then customFormController, then linearLayout, so only the
        // first missing one is reported.
        missingId: {
            id = R.id.shapeTextView;
            RShapeTextView shapeTextView = (RShapeTextView) rootView.findViewById(id);
            if (shapeTextView == null) {
                break missingId;
            }

            id = R.id.customFormController;
            DCCustomFormController customFormController = (DCCustomFormController) rootView.findViewById(id);
            if (customFormController == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout. Any other root type throws
            // ClassCastException here, and only after all three views have been found.
            return new ActivityAddCustomFormBinding((FrameLayout) rootView, shapeTextView, customFormController, linearLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
