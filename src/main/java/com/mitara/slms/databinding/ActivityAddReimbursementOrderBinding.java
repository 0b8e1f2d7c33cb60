package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.approval.reimbursement.add.view.ReimbursementCostInfoListView;
import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostItemInfoListLayout;
import com.mitara.view.input.InputText;

/**
 * Three pairs of fields share a type: the shape text views, the image views and the linear
 * layouts. Within each pair only the argument position decides which is first and which is second,
 * and a swap compiles silently.
 */
public final class ActivityAddReimbursementOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RShapeTextView firstShapeTextView;

  @NonNull
  public final RShapeTextView secondShapeTextView;

  @NonNull
  public final InputText inputText;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final WorkOrderServiceCostItemInfoListLayout serviceCostItemList;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ReimbursementCostInfoListView costInfoList;

  public ActivityAddReimbursementOrderBinding(@NonNull LinearLayout rootLayout,
      @NonNull RShapeTextView firstShapeTextView, @NonNull RShapeTextView secondShapeTextView,
      @NonNull InputText inputText, @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView,
      @NonNull WorkOrderServiceCostItemInfoListLayout serviceCostItemList,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull ReimbursementCostInfoListView costInfoList) {
    this.rootLayout = rootLayout;
    this.firstShapeTextView = firstShapeTextView;
    this.secondShapeTextView = secondShapeTextView;
    this.inputText = inputText;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    // The two list views have distinct types, so the compiler catches a mix-up here, unlike the
    // pairs above.
    this.serviceCostItemList = serviceCostItemList;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.costInfoList = costInfoList;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the LinearLayout passed first, not firstLayout or secondLayout.
    return rootLayout;
  }
}
