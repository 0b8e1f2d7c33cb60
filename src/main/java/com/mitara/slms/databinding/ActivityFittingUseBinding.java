package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFittingUseBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The ScrollView root and contentLayout are stored as passed, and getRoot returns the
   * ScrollView.
   */
  public ActivityFittingUseBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
