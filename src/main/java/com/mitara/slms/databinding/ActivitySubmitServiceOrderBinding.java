/*
 * Binds a FrameLayout-rooted submit layout: a shaped submit button, a DCCommonController, a
 * content LinearLayout, a scroll view and a work order list view. bind checks five ids in order
 * and throws on the first one that is absent. It then passes the views to the constructor. Callers
 * inflate the layout themselves and hand its root to bind.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.dc.DCCommonController;
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView;

/** A view binding for a layout that contains a single frame layout with multiple widgets. */
public final class ActivitySubmitServiceOrderBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final RShapeTextView submitButton;

  @NonNull public final DCCommonController dcController;

  @NonNull public final LinearLayout linearLayout;

  @NonNull public final ScrollView scrollView;

  @NonNull public final SendWorkOrderListView viewSendWorkOrderList;

  /**
   * Parameter names differ from field names. contentLayout is stored as linearLayout, and
   * workOrderListView is stored as viewSendWorkOrderList.
   */
  public ActivitySubmitServiceOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView submitButton,
      @NonNull DCCommonController dcController, @NonNull LinearLayout contentLayout,
      @NonNull ScrollView scrollView, @NonNull SendWorkOrderListView workOrderListView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.dcController = dcController;
    this.linearLayout = contentLayout;
    this.scrollView = scrollView;
    this.viewSendWorkOrderList = workOrderListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a new binding per call with no cached state.
   */
  @NonNull
  public static ActivitySubmitServiceOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the id that findViewById could not
    // resolve.
    missingId: {
      id = R.id.submitButton;
      RShapeTextView submitButton = (RShapeTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.dcController;
      DCCommonController dcController = (DCCommonController) rootView.findViewById(id);
      if (dcController == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The list view's id, viewSendWorkOrderList, matches the field name rather than the
      // constructor parameter.
      id = R.id.viewSendWorkOrderList;
      SendWorkOrderListView viewSendWorkOrderList = (SendWorkOrderListView) rootView.findViewById(id);
      if (viewSendWorkOrderList == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivitySubmitServiceOrderBinding((FrameLayout) rootView, submitButton,
          dcController, linearLayout, scrollView, viewSendWorkOrderList);
    }
    // getResourceName turns the id into its readable package:type/name form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
