package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.dc.DCCommonController;

/**
 * Dynamic part section: a check box, a DCCommonController and two inner layouts.
 */
public final class ViewServiceReportDynamicPartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final DCCommonController commonController;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * firstLayout and secondLayout share a type, so only the argument order keeps them apart.
   */
  public ViewServiceReportDynamicPartBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull DCCommonController commonController,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.commonController = commonController;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
