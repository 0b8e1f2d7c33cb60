/*
 * Wraps a SmoothScrollview root and its ClockInNodeView child. The inflate overloads build the
 * view tree from R.layout.activity_clock_in_detail and pass it to bind. bind requires
 * R.id.clockInNodeView to be present and otherwise throws a NullPointerException naming it.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.order.workOrder.clockIn.view.ClockInNodeView;
import com.mitara.slms.view.SmoothScrollview;

public final class ActivityClockInDetailBinding implements ViewBinding {
    @NonNull
    public final SmoothScrollview rootView;

    @NonNull
    public final ClockInNodeView clockInNodeView;

    public ActivityClockInDetailBinding(@NonNull SmoothScrollview rootView,
            @NonNull ClockInNodeView clockInNodeView) {
        this.rootView = rootView;
        this.clockInNodeView = clockInNodeView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params, while attachment, if
    // requested, happens through addView. When attachToParent is true the parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_clock_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockInDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clockInNodeView;
      ClockInNodeView clockInNodeView = (ClockInNodeView) rootView.findViewById(id);
      if (clockInNodeView == null) {
        break missingId;
      }

      return new ActivityClockInDetailBinding((SmoothScrollview) rootView, clockInNodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
