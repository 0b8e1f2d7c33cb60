/*
 * Binds a MotionLayout-rooted list layout whose tree holds a Barrier, two CheckBoxes, a count
 * TextView, two EditSearchText fields, FrameLayout and LinearLayout containers, an image, a
 * MultiTypeLayout, a SmartRefreshLayout, a Toolbar, title and subtitle texts, and two dividers.
 * bind looks up sixteen ids in order and throws a NullPointerException naming the first missing
 * one. The constructor keeps the root plus nine of these views. The barrier, frame layout, linear
 * layout, MultiTypeLayout, refresh layout, toolbar and subtitle are checked for presence but not
 * stored.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.mitara.slms.R;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitara.slms.view.search.EditSearchText;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditSearchText firstSearchText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final EditSearchText secondSearchText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order follows bind's lookup order, not the field order, and countText sits
   * between the two checkboxes.
   */
  public ActivityFeedbackListBinding(@NonNull MotionLayout rootView, @NonNull Barrier barrier,
      @NonNull CheckBox firstCheckBox, @NonNull TextView countText,
      @NonNull CheckBox secondCheckBox, @NonNull EditSearchText firstSearchText,
      @NonNull EditSearchText secondSearchText, @NonNull FrameLayout frameLayout,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout,
      @NonNull MultiTypeLayout multiTypeLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstCheckBox = firstCheckBox;
    this.countText = countText;
    this.secondCheckBox = secondCheckBox;
    this.firstSearchText = firstSearchText;
    this.secondSearchText = secondSearchText;
    this.image = image;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress. If barrier and firstCheckBox exist but countText does not,
    // id stays at R.id.countText and that name goes into the exception.
    int id;
    missingId: {
      // The Barrier is looked up first, so a layout without it fails before any checkbox is
      // searched.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }
      id = R.id.firstCheckBox;
      CheckBox firstCheckBox = rootView.findViewById(id);
      if (firstCheckBox == null) {
        break missingId;
      }
      // The count label is required and stored, unlike the subtitle found later.
      id = R.id.countText;
      TextView countText = rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }
      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = rootView.findViewById(id);
      if (secondCheckBox == null) {
        break missingId;
      }
      id = R.id.firstSearchText;
      EditSearchText firstSearchText = rootView.findViewById(id);
      if (firstSearchText == null) {
        break missingId;
      }
      id = R.id.secondSearchText;
      EditSearchText secondSearchText = rootView.findViewById(id);
      if (secondSearchText == null) {
        break missingId;
      }
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      id = R.id.multiTypeLayout;
      MultiTypeLayout multiTypeLayout = rootView.findViewById(id);
      if (multiTypeLayout == null) {
        break missingId;
      }
      // Here the refresh layout's id is refreshLayout. Every lookup in this binding uses an id
      // equal to its variable name.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.firstDivider;
      View firstDivider = rootView.findViewById(id);
      if (firstDivider == null) {
        break missingId;
      }
      id = R.id.secondDivider;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }
      // Casting the root to MotionLayout happens only after all sixteen lookups have succeeded.
      return new ActivityFeedbackListBinding((MotionLayout) rootView, barrier, firstCheckBox, countText, secondCheckBox, firstSearchText, secondSearchText, frameLayout, image, linearLayout, multiTypeLayout, refreshLayout, toolbar, titleText, subtitleText, firstDivider, secondDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
