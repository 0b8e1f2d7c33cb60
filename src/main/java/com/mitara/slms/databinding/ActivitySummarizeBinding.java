package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.dc.DCCommonController;

/** A view binding for a layout that contains a single frame layout with multiple widgets. */
public final class ActivitySummarizeBinding implements ViewBinding {
  /**
   * Root FrameLayout, returned by getRoot.
   */
  @NonNull public final FrameLayout rootView;

  @NonNull public final RShapeTextView summaryButton1;

  @NonNull public final RShapeTextView summaryButton2;

  @NonNull public final DCCommonController dcController;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final RadioButton radioButton1;

  @NonNull public final RadioButton radioButton2;

  /**
   * Four RadioButton arguments alternate between radioButton and optionButton. radioButton1 and
   * radioButton2 must be the first and third of them. Any other order compiles but binds the wrong
   * buttons.
   */
  public ActivitySummarizeBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView summaryButton1, @NonNull RShapeTextView summaryButton2,
      @NonNull DCCommonController dcController, @NonNull LinearLayout contentLayout,
      @NonNull RadioButton radioButton1, @NonNull RadioButton optionButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton optionButton2) {
    this.rootView = rootView;
    this.summaryButton1 = summaryButton1;
    this.summaryButton2 = summaryButton2;
    this.dcController = dcController;
    this.contentLayout = contentLayout;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
