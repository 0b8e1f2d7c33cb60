/*
 * Binds view_service_report_evaluation, whose LinearLayout root holds a check box, a
 * DCCommonEvaluateController view, two LinearLayouts and a SignatureLayout. inflate creates the
 * tree and passes it to bind, which requires those five ids and throws a NullPointerException with
 * the first absent one's name. The constructor also finds a switch-list check box and two layouts
 * by id, and stores the controller under three names and the signature view under two.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.order.workOrder.evaluate.dc.DCCommonEvaluateController;
import com.mitara.slms.ui.order.workOrder.evaluate.view.SignatureLayout;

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

  @NonNull
  public final DCCommonEvaluateController controller;

  @NonNull
  public final CheckBox checkboxSwitchList;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llSwitchList;

  @NonNull
  public final DCCommonEvaluateController customizeLayout;

  @NonNull
  public final SignatureLayout signatureView;

  public ViewServiceReportEvaluationBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull DCCommonEvaluateController evaluateController,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull SignatureLayout signatureLayout) {
    // Found through the rootView parameter before any field is set; bind never checks these ids,
    // and findViewById yields null when the tree lacks one.
    this.checkboxSwitchList = rootView.findViewById(R.id.checkboxSwitchList);
    this.ll = rootView.findViewById(R.id.ll);
    this.llSwitchList = rootView.findViewById(R.id.llSwitchList);
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.evaluateController = evaluateController;
    // evaluateController, controller and customizeLayout all reference one view, so listeners set
    // through any of them land on it.
    this.controller = evaluateController;
    this.customizeLayout = evaluateController;
    // signatureView and signatureLayout are the same SignatureLayout.
    this.signatureView = signatureLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.signatureLayout = signatureLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceReportEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceReportEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the explicit addView.
    View root = inflater.inflate(R.layout.view_service_report_evaluation, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceReportEvaluationBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's id for the error branch.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.evaluateController;
      DCCommonEvaluateController evaluateController = (DCCommonEvaluateController) rootView.findViewById(id);
      if (evaluateController == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.signatureLayout;
      SignatureLayout signatureLayout = (SignatureLayout) rootView.findViewById(id);
      if (signatureLayout == null) {
        break missingId;
      }

      // All five required views were found.
      return new ViewServiceReportEvaluationBinding((LinearLayout) rootView, checkBox, evaluateController, firstLayout, secondLayout, signatureLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
