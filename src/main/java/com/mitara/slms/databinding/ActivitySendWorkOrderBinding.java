package com.mitara.slms.databinding;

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
  /**
   * Root is a ScrollView, and getRoot hands it out. Content taller than the screen scrolls inside
   * it.
   */
  @NonNull public final ScrollView rootView;

  @NonNull public final SearchCustomerLayout customerSearchLayout;

  @NonNull public final TextView titleText;

  @NonNull public final SendWorkOrderListView workOrderListView;

  /**
   * headerLayout and footerLayout share a type and sit side by side. Their order must match the
   * call site, because the compiler cannot catch a swap.
   */
  public ActivitySendWorkOrderBinding(@NonNull ScrollView rootView,
      @NonNull SearchCustomerLayout customerSearchLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout footerLayout,
      @NonNull TextView titleText, @NonNull SendWorkOrderListView workOrderListView) {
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

}
