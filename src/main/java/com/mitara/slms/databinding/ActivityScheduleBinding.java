/*
 * Binds a schedule screen on a LinearLayout root with an info frame and a service-order status
 * schedule view. bind looks up the frameLayout and viewStatusSchedule ids in that order and
 * throws, naming the first missing one, before building the binding.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderStatusScheduleView;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final ServiceOrderStatusScheduleView statusScheduleView;

  /** The info frame, under its layout id. */
  @NonNull
  public final FrameLayout frameLayout;

  public ActivityScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout infoLayout,
      @NonNull ServiceOrderStatusScheduleView statusScheduleView) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.statusScheduleView = statusScheduleView;
    // frameLayout and infoLayout are assigned the same argument, so both fields refer to one view
    // object.
    this.frameLayout = infoLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout;
      // The found view is cast to FrameLayout on assignment; any other class under this id throws
      // ClassCastException.
      FrameLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      id = R.id.viewStatusSchedule;
      ServiceOrderStatusScheduleView statusScheduleView = rootView.findViewById(id);
      if (statusScheduleView == null) {
        break missingId;
      }
      return new ActivityScheduleBinding((LinearLayout) rootView, infoLayout, statusScheduleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
