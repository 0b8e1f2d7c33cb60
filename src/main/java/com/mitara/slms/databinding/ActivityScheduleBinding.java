package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderStatusScheduleView;

/**
 * Binding for the schedule screen that shows a service order status timeline.
 */
public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final ServiceOrderStatusScheduleView statusScheduleView;

  /**
   * rootView is a LinearLayout and infoLayout a FrameLayout, so swapping these two arguments fails
   * to compile.
   */
  public ActivityScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout infoLayout,
      @NonNull ServiceOrderStatusScheduleView statusScheduleView) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.statusScheduleView = statusScheduleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
