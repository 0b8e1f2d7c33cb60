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

/**
 * Fields are final and set once. getRoot returns the MotionLayout root as a plain View.
 */
public final class ActivityEquipmentListBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final EditSearchText firstSearchText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final EditSearchText secondSearchText;

  @NonNull
  public final TextView titleText;

  /**
   * Of seventeen arguments, only rootView and nine others become fields. barrier, frameLayout,
   * linearLayout, multiTypeLayout, refreshLayout, toolbar and subtitleText get none. The paired
   * CheckBox, EditSearchText, ImageView and View arguments mean an order mistake still compiles.
   */
  public ActivityEquipmentListBinding(@NonNull MotionLayout rootView, @NonNull Barrier barrier,
      @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
      @NonNull EditSearchText firstSearchText, @NonNull EditSearchText secondSearchText,
      @NonNull FrameLayout frameLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout linearLayout,
      @NonNull MultiTypeLayout multiTypeLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull View firstDivider, @NonNull View secondDivider) {
    this.rootView = rootView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.firstSearchText = firstSearchText;
    this.secondSearchText = secondSearchText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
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
