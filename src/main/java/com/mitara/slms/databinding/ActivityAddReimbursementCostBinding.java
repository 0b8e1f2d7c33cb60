package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.approval.reimbursement.cost.view.ReimbursementCostListView;

/**
 * Binding for the add reimbursement cost screen. All four fields are final and non-null.
 */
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
    // costListView is kept as its own field, so callers reach the list without going through
    // contentLayout.
    this.costListView = costListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The frame layout is the root that gets attached as content.
    return rootLayout;
  }
}
