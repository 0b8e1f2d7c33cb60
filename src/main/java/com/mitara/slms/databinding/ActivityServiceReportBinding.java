package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

/** A view binding for a layout that contains a single frame layout with multiple widgets. */
public final class ActivityServiceReportBinding implements ViewBinding {
  /**
   * Root is a FrameLayout, returned by getRoot.
   */
  @NonNull public final FrameLayout rootView;

  @NonNull public final RShapeTextView reportTextView;

  @NonNull public final LinearLayout footerLayout;

  /**
   * headerLayout and footerLayout are both LinearLayouts placed next to each other. If they are
   * passed in the wrong order, footerLayout points at the other section.
   */
  public ActivityServiceReportBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView reportTextView, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.reportTextView = reportTextView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
