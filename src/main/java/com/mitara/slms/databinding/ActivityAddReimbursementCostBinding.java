/*
 * Binds the add-reimbursement-cost layout. bind looks up an RShapeTextView, a content LinearLayout
 * and a cost list view under fixed ids, then casts the root to FrameLayout for the constructor.
 * Lookups run in that order, and the first one that finds nothing breaks out of the labeled block
 * to a NullPointerException naming the id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.approval.reimbursement.cost.view.ReimbursementCostListView;

public final class ActivityAddReimbursementCostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ReimbursementCostListView costListView;

  public ActivityAddReimbursementCostBinding(@NonNull FrameLayout rootLayout,
      @NonNull RShapeTextView shapeTextView, @NonNull LinearLayout contentLayout,
      @NonNull ReimbursementCostListView costListView) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.contentLayout = contentLayout;
    this.costListView = costListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddReimbursementCostBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id of the failed lookup. For example, it holds
    // R.id.contentLayout if that LinearLayout is absent, and costListView is then never looked up.
    missingId: {
      id = R.id.shapeTextView;
      RShapeTextView shapeTextView = (RShapeTextView) rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.costListView;
      ReimbursementCostListView costListView = (ReimbursementCostListView) rootView.findViewById(id);
      if (costListView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's root is a FrameLayout.
      return new ActivityAddReimbursementCostBinding((FrameLayout) rootView, shapeTextView, contentLayout, costListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
