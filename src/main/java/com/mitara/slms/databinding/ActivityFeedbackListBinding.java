package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
   * countText sits between the two CheckBox arguments, and image comes ninth. barrier,
   * frameLayout, linearLayout, multiTypeLayout, refreshLayout, toolbar and subtitleText get no
   * field. The paired CheckBox, EditSearchText and View arguments must stay in this order.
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
}
