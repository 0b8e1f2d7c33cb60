/*
 * Inflates and binds the service order detail screen, rooted at a ConstraintLayout. It holds an
 * image, a work order list, info and content layouts, vertical and horizontal scroll views, an
 * included toolbar, a divider, a statistics view and a status schedule view. Control runs inflate,
 * then bind, then the constructor. bind checks thirteen ids in order and stops at the first one
 * that is absent. The included toolbar is wrapped in its own RootIncludeToolbarBinding rather than
 * kept as a plain view. Several views are reachable under two field names that share one object.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeFrameLayout;
import com.mitara.slms.R;
import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderStatisticsView;
import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderStatusScheduleView;
import com.mitara.slms.ui.order.serviceOrder.detail.view.ServiceOrderWorkOrderListLayout;

/** A view binding for a layout that contains a single constraint layout with multiple widgets. */
public final class ActivityServiceOrderDetailBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final ImageView imageView;

  @NonNull public final ServiceOrderWorkOrderListLayout workOrderListLayout;

  @NonNull public final LinearLayout infoLayout1;

  @NonNull public final LinearLayout infoLayout2;

  @NonNull public final LinearLayout infoLayout3;

  @NonNull public final ScrollView scrollView;

  @NonNull public final HorizontalScrollView horizontalScrollView;

  /**
   * A nested binding over the included toolbar layout rather than a view; the toolbar's widgets
   * are reached through it.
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
   * The view with layout id linearLayoutContent. Among the constructor's parameters it arrives as
   * linearLayout10.
   */
  @NonNull public final LinearLayout linearLayoutContent;

  /** The cards built from the order's groups (the third info layout). */
  @NonNull public final LinearLayout llDynamic;

  /**
   * Argument order must match the call at the end of bind. linearLayout10 receives the
   * linearLayoutContent view, and infoLayout3 receives the llDynamic view.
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
    // These assignments make viewStatusSchedule, viewStatistics and layoutWorkOrderList the same
    // objects as statusScheduleView, statisticsView and workOrderListLayout.
    this.viewStatusSchedule = statusScheduleView;
    this.viewStatistics = statisticsView;
    this.layoutWorkOrderList = workOrderListLayout;
    this.linearLayoutContent = linearLayout10;
    // llDynamic and infoLayout3 are one LinearLayout, so children added through either name appear
    // in the same container.
    this.llDynamic = infoLayout3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The root is attached by the addView below when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after any break it holds the id that was not found.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutWorkOrderList;
      ServiceOrderWorkOrderListLayout layoutWorkOrderList = rootView.findViewById(id);
      if (layoutWorkOrderList == null) {
        break missingId;
      }

      id = R.id.infoLayout1;
      LinearLayout infoLayout1 = rootView.findViewById(id);
      if (infoLayout1 == null) {
        break missingId;
      }

      id = R.id.infoLayout2;
      LinearLayout infoLayout2 = rootView.findViewById(id);
      if (infoLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutContent;
      LinearLayout linearLayoutContent = rootView.findViewById(id);
      if (linearLayoutContent == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = rootView.findViewById(id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarBinding;
      // The include's root is found as a plain View and then wrapped by
      // RootIncludeToolbarBinding.bind. The field therefore exposes the included layout's views.
      View toolbarBinding = rootView.findViewById(id);
      if (toolbarBinding == null) {
        break missingId;
      }
      RootIncludeToolbarBinding binding_toolbarBinding = RootIncludeToolbarBinding.bind(toolbarBinding);

      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      // bind requires rShapeFrameLayout to be present, but the constructor keeps no field for it.
      id = R.id.rShapeFrameLayout;
      RShapeFrameLayout rShapeFrameLayout = rootView.findViewById(id);
      if (rShapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.viewStatistics;
      ServiceOrderStatisticsView viewStatistics = rootView.findViewById(id);
      if (viewStatistics == null) {
        break missingId;
      }

      id = R.id.viewStatusSchedule;
      ServiceOrderStatusScheduleView viewStatusSchedule = rootView.findViewById(id);
      if (viewStatusSchedule == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ActivityServiceOrderDetailBinding((ConstraintLayout) rootView, imageView,
          layoutWorkOrderList, infoLayout1, infoLayout2, linearLayoutContent, llDynamic, scrollView,
          horizontalScrollView, binding_toolbarBinding, dividerView, rShapeFrameLayout,
          viewStatistics, viewStatusSchedule);
    }
    // The message names the first of the thirteen ids that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
