package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.dc.DCCommonController;
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view.SendWorkOrderListView;

/** A view binding for a layout that contains a single frame layout with multiple widgets. */
public final class ActivitySubmitServiceOrderBinding implements ViewBinding {
  /**
   * Root is a FrameLayout, separate from the scrollView field. getRoot returns the frame, not the
   * scroll view.
   */
  @NonNull public final FrameLayout rootView;

  @NonNull public final RShapeTextView submitButton;

  @NonNull public final DCCommonController dcController;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final ScrollView scrollView;

  @NonNull public final SendWorkOrderListView workOrderListView;

  /**
   * ScrollView extends FrameLayout, so a scroll view would also be accepted as rootView. Only the
   * argument order keeps the two apart.
   */
  public ActivitySubmitServiceOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView submitButton,
      @NonNull DCCommonController dcController, @NonNull LinearLayout contentLayout,
      @NonNull ScrollView scrollView, @NonNull SendWorkOrderListView workOrderListView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.dcController = dcController;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.workOrderListView = workOrderListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
