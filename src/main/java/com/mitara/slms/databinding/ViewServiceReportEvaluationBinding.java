package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.order.workOrder.evaluate.dc.DCCommonEvaluateController;
import com.mitara.slms.ui.order.workOrder.evaluate.view.SignatureLayout;

/**
 * Evaluation section: a check box, a DCCommonEvaluateController, two inner layouts and a
 * SignatureLayout, each held as a final reference.
 */
public final class ViewServiceReportEvaluationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final DCCommonEvaluateController evaluateController;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final SignatureLayout signatureLayout;

  /**
   * Arguments are stored exactly as given. The two LinearLayout arguments share a type, so their
   * order alone decides which one becomes firstLayout.
   */
  public ViewServiceReportEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull DCCommonEvaluateController evaluateController,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull SignatureLayout signatureLayout) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.evaluateController = evaluateController;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.signatureLayout = signatureLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
