package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Fitting section: five check boxes, two images, a title and four dividers held as plain View
 * references.
 */
public final class ViewServiceReportFittingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox firstCheck;

  @NonNull
  public final CheckBox secondCheck;

  @NonNull
  public final CheckBox thirdCheck;

  @NonNull
  public final CheckBox fourthCheck;

  @NonNull
  public final CheckBox fifthCheck;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  public ViewServiceReportFittingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox firstCheck, @NonNull CheckBox secondCheck, @NonNull CheckBox thirdCheck,
      @NonNull CheckBox fourthCheck, @NonNull CheckBox fifthCheck, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout secondLayout,
      @NonNull TextView titleText, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider) {
    this.rootView = rootView;
    this.firstCheck = firstCheck;
    this.secondCheck = secondCheck;
    this.thirdCheck = thirdCheck;
    this.fourthCheck = fourthCheck;
    this.fifthCheck = fifthCheck;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
