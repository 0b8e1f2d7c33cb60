package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a report screen whose root is a ScrollView.
 */
public final class ActivityReportFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView titleText;

  /**
   * chartLayout, listLayout and mainLayout are all LinearLayout, and dateText and titleText are
   * both TextView. Keep the order, or fields point at the wrong views.
   */
  public ActivityReportFormBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout chartLayout, @NonNull LinearLayout listLayout,
      @NonNull LinearLayout mainLayout, @NonNull TextView dateText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.chartLayout = chartLayout;
    this.listLayout = listLayout;
    this.mainLayout = mainLayout;
    this.dateText = dateText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
