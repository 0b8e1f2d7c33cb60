/*
 * Inflates and binds a send-work-order layout rooted at a ScrollView. It exposes a customer search
 * layout, a title text, a work order list view and a tvCode text view. Control runs inflate, then
 * bind, then the constructor. bind requires five ids and stops at the first one that is absent.
 * tvCode is looked up in the constructor, outside that check.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView;
import com.mitara.slms.ui.order.serviceOrder.view.SearchCustomerLayout;

/** A view binding for a layout that contains a single scroll view with multiple widgets. */
public final class ActivitySendWorkOrderBinding implements ViewBinding {
  @NonNull public final ScrollView rootView;

  @NonNull public final SearchCustomerLayout customerSearchLayout;

  @NonNull public final TextView titleText;

  @NonNull public final SendWorkOrderListView workOrderListView;

  @NonNull
  public final TextView tvCode;

  /**
   * bind passes the header and footer layouts here as well, so they must exist for binding to
   * succeed.
   */
  public ActivitySendWorkOrderBinding(@NonNull ScrollView rootView,
      @NonNull SearchCustomerLayout customerSearchLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView titleText, @NonNull SendWorkOrderListView workOrderListView) {
    // tvCode is found directly and bind never checks it, so the field holds whatever findViewById
    // returns. That value is null when the layout has no view with this id.
    this.tvCode = rootView.findViewById(R.id.tvCode);
    this.rootView = rootView;
    this.customerSearchLayout = customerSearchLayout;
    this.titleText = titleText;
    this.workOrderListView = workOrderListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build LayoutParams from the root's XML attributes.
    // Attaching is left to the explicit addView below. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById. When a break leaves the block, id therefore still
    // holds the id that was not found, and the message below names it.
    missingId: {
      id = R.id.customerSearchLayout;
      SearchCustomerLayout customerSearchLayout = (SearchCustomerLayout) rootView.findViewById(id);
      if (customerSearchLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = (LinearLayout) rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.workOrderListView;
      SendWorkOrderListView workOrderListView = (SendWorkOrderListView) rootView.findViewById(id);
      if (workOrderListView == null) {
        break missingId;
      }

      // rootView is cast to ScrollView; any other root type throws ClassCastException.
      return new ActivitySendWorkOrderBinding((ScrollView) rootView, customerSearchLayout, headerLayout, footerLayout, titleText, workOrderListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
