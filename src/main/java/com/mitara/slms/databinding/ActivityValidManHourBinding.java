/*
 * Binds a LinearLayout root that holds an RShapeTextView and an inner LinearLayout content area.
 * bind checks the text view first, then the content layout, and throws naming the first one
 * missing. The root itself is cast, not looked up.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

public final class ActivityValidManHourBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RShapeTextView shapeTextView;

    /**
     * The parameter order differs from the field order: shapeTextView comes before contentLayout,
     * matching the call in bind.
     */
    public ActivityValidManHourBinding(@NonNull LinearLayout rootLayout,
            @NonNull RShapeTextView shapeTextView,
            @NonNull LinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.shapeTextView = shapeTextView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }


  @NonNull
  public static ActivityValidManHourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shapeTextView;
      RShapeTextView shapeTextView = rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ActivityValidManHourBinding((LinearLayout) rootView, shapeTextView, contentLayout);
    }
    // id holds the ID whose lookup returned null. For example, it is R.id.contentLayout when only
    // the text view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
