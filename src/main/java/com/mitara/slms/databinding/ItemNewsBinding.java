/*
 * Binds a news list item with a ConstraintLayout root holding a cover FrameLayout and ImageView,
 * an inner ConstraintLayout, a bottom LinearLayout, title, source and date TextViews, a divider
 * View and a RedDotView. bind looks up the nine children by id in order and throws a
 * NullPointerException naming the first one absent. The constructor receives all nine but keeps
 * fields for only seven of them plus the root, so coverLayout and bottomLayout have no fields.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;


import com.mitara.slms.view.RedDotView;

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

  /**
   * coverLayout and bottomLayout arrive from bind like the other views but are not stored, so
   * callers cannot reach them through this binding.
   */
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


  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Assigned before every findViewById, so after a break it still names the child that was
    // missing.
    int id;
    missingId: {
      // The layout must contain R.id.coverLayout and R.id.bottomLayout for bind to succeed, even
      // though the binding exposes neither.
      id = R.id.coverLayout;
      FrameLayout coverLayout = (FrameLayout) rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }
      id = R.id.coverImage;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.sourceText;
      TextView sourceText = (TextView) rootView.findViewById(id);
      if (sourceText == null) {
        break missingId;
      }
      id = R.id.dateText;
      TextView dateText = (TextView) rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }
      id = R.id.dividerView;
      // The divider is found as a plain View, so any widget type under R.id.dividerView passes.
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.redDotView;
      RedDotView redDotView = (RedDotView) rootView.findViewById(id);
      if (redDotView == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only here, after all nine lookups have succeeded.
      return new ItemNewsBinding((ConstraintLayout) rootView, coverLayout, coverImage, contentLayout,
          bottomLayout, titleText, sourceText, dateText, dividerView, redDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
