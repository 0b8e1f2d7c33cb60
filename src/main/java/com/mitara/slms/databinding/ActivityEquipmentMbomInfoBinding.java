package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.dc.DCCommonController;

public final class ActivityEquipmentMbomInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DCCommonController controller;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView firstImage;

  /**
   * firstImage is passed third but stored last. footerLayout and layout_footer, both LinearLayout,
   * get no field. The three TextView and two View arguments must keep this order, since swaps
   * compile.
   */
  public ActivityEquipmentMbomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DCCommonController controller, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout layout_footer, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull View firstDivider,
      @NonNull View secondDivider) {
    this.rootView = rootView;
    this.controller = controller;
    this.firstDivider = firstDivider;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.secondDivider = secondDivider;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstImage = firstImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
