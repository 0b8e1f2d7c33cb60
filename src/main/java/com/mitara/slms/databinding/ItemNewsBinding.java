package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.RedDotView;

/**
 * Binds one news item: a cover image, title, source and date text, a divider and a RedDotView.
 */
public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RedDotView redDotView;

  public ItemNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout coverLayout, @NonNull ImageView coverImage,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout bottomLayout,
      @NonNull TextView titleText, @NonNull TextView sourceText, @NonNull TextView dateText,
      @NonNull View dividerView, @NonNull RedDotView redDotView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.sourceText = sourceText;
    this.dateText = dateText;
    this.dividerView = dividerView;
    this.redDotView = redDotView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
