/*
 * Binds the add-reimbursement-order layout. inflate builds the activity_add_reimbursement_order
 * tree and hands its root to bind, which casts the root to LinearLayout and then finds nine views
 * by id. Each lookup stores its id first, so when one finds nothing the labeled block is left and
 * a NullPointerException names that id. The constructor keeps every view under one field and keeps
 * two LinearLayouts under a second name as well. There is no one-argument inflate here, so callers
 * pass parent and attachToParent explicitly.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.mitara.slms.R;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.approval.reimbursement.add.view.ReimbursementCostInfoListView;
import com.mitara.slms.ui.approval.reimbursement.add.view.WorkOrderServiceCostItemInfoListLayout;
import com.mitara.view.input.InputText;

public final class ActivityAddReimbursementOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * firstShapeTextView is the view with id btnSave, and secondShapeTextView is the one with id
   * btnSubmit.
   */
  @NonNull
  public final RShapeTextView firstShapeTextView;

  @NonNull
  public final RShapeTextView secondShapeTextView;

  @NonNull
  public final InputText inputText;

  /**
   * firstImageView comes from id ivAddCost, and secondImageView comes from id ivAddWorkOrderCost.
   */
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final WorkOrderServiceCostItemInfoListLayout serviceCostItemList;

  /**
   * firstLayout comes from id linearLayout, and secondLayout comes from id linearLayoutCostTotal.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ReimbursementCostInfoListView costInfoList;

  /** The views under the names their users read. */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * This is the same object as secondLayout, just as linearLayout is the same object as
   * firstLayout.
   */
  @NonNull
  public final LinearLayout linearLayoutCostTotal;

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
    this.serviceCostItemList = serviceCostItemList;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.costInfoList = costInfoList;
    this.linearLayout = firstLayout;
    this.linearLayoutCostTotal = secondLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddReimbursementOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
    boolean attachToParent) {
    // Inflates unattached and attaches afterwards, so the view given to bind is always the layout
    // root. Passing true to inflate would return parent instead, and bind would then cast parent
    // to LinearLayout.
    View root = inflater.inflate(R.layout.activity_add_reimbursement_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddReimbursementOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException even when all nine views exist.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.btnSave;
      RShapeTextView firstShapeTextView = (RShapeTextView) rootView.findViewById(id);
      if (firstShapeTextView == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      RShapeTextView secondShapeTextView = (RShapeTextView) rootView.findViewById(id);
      if (secondShapeTextView == null) {
        break missingId;
      }
      id = R.id.inputText;
      InputText inputText = (InputText) rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }
      id = R.id.ivAddCost;
      ImageView firstImageView = (ImageView) rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }
      id = R.id.ivAddWorkOrderCost;
      ImageView secondImageView = (ImageView) rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }
      id = R.id.serviceCostItemList;
      WorkOrderServiceCostItemInfoListLayout serviceCostItemList = (WorkOrderServiceCostItemInfoListLayout) rootView.findViewById(id);
      if (serviceCostItemList == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.linearLayoutCostTotal;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }
      id = R.id.costInfoList;
      ReimbursementCostInfoListView costInfoList = (ReimbursementCostInfoListView) rootView.findViewById(id);
      if (costInfoList == null) {
        break missingId;
      }
      // Arguments follow lookup order and match the constructor parameters one to one.
      return new ActivityAddReimbursementOrderBinding(root, firstShapeTextView, secondShapeTextView, inputText, firstImageView, secondImageView, serviceCostItemList, firstLayout, secondLayout, costInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
