package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.people.ChoicePeopleView;

/**
 * Process people section: two ChoicePeopleView pickers and two divider views.
 */
public final class ViewServiceReportProcessPeopleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChoicePeopleView firstPeople;

  @NonNull
  public final ChoicePeopleView secondPeople;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * firstPeople and secondPeople share a type, so the call order alone decides which picker each
   * field holds.
   */
  public ViewServiceReportProcessPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ChoicePeopleView firstPeople, @NonNull ChoicePeopleView secondPeople,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstPeople = firstPeople;
    this.secondPeople = secondPeople;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
