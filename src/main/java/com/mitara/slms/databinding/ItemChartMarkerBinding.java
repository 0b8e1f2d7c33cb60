/*
 * Binds a chart marker view: a LinearLayout root holding an RShapeFrameLayout and a value
 * TextView. bind finds frame and then valueText under the root. It throws a NullPointerException
 * naming the first one absent, otherwise wrapping both in a binding.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeFrameLayout;
import com.mitara.slms.R;

public final class ItemChartMarkerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeFrameLayout frame;

  @NonNull
  public final TextView valueText;

  public ItemChartMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeFrameLayout frame, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.frame = frame;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById also matches the root itself, so a root carrying the frame id would be
      // returned as frame.
      id = R.id.frame;
      RShapeFrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ItemChartMarkerBinding((LinearLayout) rootView, frame, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
