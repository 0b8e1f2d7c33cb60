package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the monitoring screen.
 */
public final class ActivityMonitoringBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView monitorImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * rootView and rootLayout are both FrameLayout. Only the first becomes rootView and is returned
   * by getRoot, so the two must not be swapped.
   */
  public ActivityMonitoringBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView monitorImage, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout infoLayout, @NonNull TextView statusText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.monitorImage = monitorImage;
    this.infoLayout = infoLayout;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
