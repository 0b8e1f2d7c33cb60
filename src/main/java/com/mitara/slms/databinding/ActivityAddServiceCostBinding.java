/*
 * Binds the add-service-cost layout. bind finds an RShapeTextView, a SelectView and a
 * ServiceCostListView by id in that order, then wraps them with the root cast to FrameLayout. The
 * first id that returns no view ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.mitara.slms.databinding;

import android.view.View;
import com.mitara.slms.R;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.order.serviceCost.view.ServiceCostListView;
import com.mitara.view.select.SelectView;

public final class ActivityAddServiceCostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final SelectView selectView;

  @NonNull
  public final ServiceCostListView serviceCostListView;

  public ActivityAddServiceCostBinding(@NonNull FrameLayout rootLayout,
      @NonNull RShapeTextView shapeTextView, @NonNull SelectView selectView,
      @NonNull ServiceCostListView serviceCostListView) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.selectView = selectView;
    this.serviceCostListView = serviceCostListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddServiceCostBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the remaining lookups and the return, and lands on the error path with id
    // naming the view that was not found.
    missingId: {
      id = R.id.shapeTextView;
      RShapeTextView shapeTextView = (RShapeTextView) rootView.findViewById(id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = R.id.selectView;
      SelectView selectView = (SelectView) rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.serviceCostListView;
      ServiceCostListView serviceCostListView = (ServiceCostListView) rootView.findViewById(id);
      if (serviceCostListView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout.
      return new ActivityAddServiceCostBinding((FrameLayout) rootView, shapeTextView, selectView, serviceCostListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
