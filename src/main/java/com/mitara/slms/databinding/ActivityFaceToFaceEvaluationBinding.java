package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.order.workOrder.evaluate.dc.DCCommonEvaluateController;

public final class ActivityFaceToFaceEvaluationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final DCCommonEvaluateController controller;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView secondText;

  /**
   * The scrollView field receives tipsScrollView, while firstImage and tipsLayout get no field.
   * imageView2 is the second ImageView argument, so swapping the two images compiles but binds the
   * other view.
   */
  public ActivityFaceToFaceEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull DCCommonEvaluateController controller,
      @NonNull ImageView firstImage, @NonNull ImageView imageView2,
      @NonNull LinearLayout tipsLayout, @NonNull ScrollView tipsScrollView,
      @NonNull LinearLayout contentLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.controller = controller;
    this.imageView2 = imageView2;
    this.scrollView = tipsScrollView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
