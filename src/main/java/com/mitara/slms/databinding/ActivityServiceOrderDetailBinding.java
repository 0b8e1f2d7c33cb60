package com.mitara.slms.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeFrameLayout;
import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderStatisticsView;
import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderStatusScheduleView;
import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderWorkOrderListLayout;

/** A view binding for a layout that contains a single constraint layout with multiple widgets. */
public final class ActivityServiceOrderDetailBinding implements ViewBinding {
  /**
   * Root is a ConstraintLayout. getRoot returns it typed only as View.
   */
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final ServiceOrderWorkOrderListLayout workOrderListLayout;

  @NonNull public final LinearLayout infoLayout1;

  @NonNull public final LinearLayout infoLayout2;

  @NonNull public final LinearLayout infoLayout3;

  @NonNull public final ScrollView scrollView;

  @NonNull public final HorizontalScrollView horizontalScrollView;

  /**
   * Typed as RootIncludeToolbarBinding rather than a widget. Reach the toolbar's views through it,
   * not through this class.
   */
  @NonNull public final RootIncludeToolbarBinding toolbarBinding;

  @NonNull public final View dividerView;

  @NonNull public final ServiceOrderStatisticsView statisticsView;

  @NonNull public final ServiceOrderStatusScheduleView statusScheduleView;

  /** The status schedule card, under its layout id. */
  @NonNull public final ServiceOrderStatusScheduleView viewStatusSchedule;

  /** The statistics card, under its layout id. */
  @NonNull public final ServiceOrderStatisticsView viewStatistics;

  /** The work order list, under its layout id. */
  @NonNull public final ServiceOrderWorkOrderListLayout layoutWorkOrderList;

  /**
   * Fourteen positional arguments include five LinearLayouts: infoLayout1, infoLayout2, then one
   * more before infoLayout3. Shifting any of them by one place binds the wrong section with no
   * compile error.
   */
  public ActivityServiceOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView,
      @NonNull ServiceOrderWorkOrderListLayout workOrderListLayout,
      @NonNull LinearLayout infoLayout1, @NonNull LinearLayout infoLayout2,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout infoLayout3,
      @NonNull ScrollView scrollView, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull RootIncludeToolbarBinding toolbarBinding, @NonNull View dividerView,
      @NonNull RShapeFrameLayout rShapeFrameLayout,
      @NonNull ServiceOrderStatisticsView statisticsView,
      @NonNull ServiceOrderStatusScheduleView statusScheduleView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.workOrderListLayout = workOrderListLayout;
    this.infoLayout1 = infoLayout1;
    this.infoLayout2 = infoLayout2;
    this.infoLayout3 = infoLayout3;
    this.scrollView = scrollView;
    this.horizontalScrollView = horizontalScrollView;
    this.toolbarBinding = toolbarBinding;
    this.dividerView = dividerView;
    this.statisticsView = statisticsView;
    this.statusScheduleView = statusScheduleView;
    this.viewStatusSchedule = statusScheduleView;
    this.viewStatistics = statisticsView;
    this.layoutWorkOrderList = workOrderListLayout;
  }

  /**
   * Always returns the ConstraintLayout passed in, never the inner scroll views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
