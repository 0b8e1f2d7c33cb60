package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.imageVideo.ImageVideoView;

/** A view binding for a layout that contains a single scroll view with multiple widgets. */
public final class ActivityServiceStepsInfoBinding implements ViewBinding {
  /**
   * Root is a ScrollView, so the step texts and media scroll together.
   */
  @NonNull public final ScrollView rootView;

  @NonNull public final TextView stepTitleText1;

  @NonNull public final TextView stepTitleText2;

  @NonNull public final TextView stepTitleText3;

  @NonNull public final ImageVideoView imageVideoView;

  /**
   * The three title TextViews are positional. Their order here decides which text each
   * stepTitleText field updates.
   */
  public ActivityServiceStepsInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView stepTitleText1, @NonNull TextView stepTitleText2,
      @NonNull TextView stepTitleText3, @NonNull ImageVideoView imageVideoView) {
    this.rootView = rootView;
    this.stepTitleText1 = stepTitleText1;
    this.stepTitleText2 = stepTitleText2;
    this.stepTitleText3 = stepTitleText3;
    this.imageVideoView = imageVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
