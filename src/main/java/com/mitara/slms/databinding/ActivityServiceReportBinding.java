/*
 * Inflates and binds a report layout rooted at a FrameLayout. bind requires reportTextView,
 * headerLayout and footerLayout. The constructor also looks up checkboxSwitchList, llCustomize and
 * llSwitchList directly, without checking them. The shaped report text view is exposed under two
 * names, reportTextView and btn.
 */
package com.mitara.slms.databinding;

import android.widget.CheckBox;
import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;

/** A view binding for a layout that contains a single frame layout with multiple widgets. */
public final class ActivityServiceReportBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final RShapeTextView reportTextView;

  @NonNull public final LinearLayout footerLayout;

  @NonNull public final RShapeTextView btn;

  @NonNull
  public final CheckBox checkboxSwitchList;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llSwitchList;

  /**
   * headerLayout must be found for bind to succeed, but the constructor keeps no field for it.
   */
  public ActivityServiceReportBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView reportTextView, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout footerLayout) {
    // These three views are looked up directly and are not checked by bind. Each field holds what
    // findViewById returns, which is null when the layout has no such id.
    this.checkboxSwitchList = rootView.findViewById(R.id.checkboxSwitchList);
    this.llCustomize = rootView.findViewById(R.id.llCustomize);
    this.llSwitchList = rootView.findViewById(R.id.llSwitchList);
    this.rootView = rootView;
    this.reportTextView = reportTextView;
    // btn and reportTextView are the same RShapeTextView.
    this.btn = reportTextView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for LayoutParams. addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.reportTextView;
      RShapeTextView reportTextView = (RShapeTextView) rootView.findViewById(id);
      if (reportTextView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so any other root type throws ClassCastException.
      return new ActivityServiceReportBinding((FrameLayout) rootView, reportTextView, headerLayout, footerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
