/*
 * Binds a cost-total layout rooted at a LinearLayout: a total check box, a cost layout, a details
 * layout, a third cost layout and a scroll view. bind checks five ids in order and throws on the
 * first one that is absent, then passes the views to the constructor. The constructor stores the
 * check box and the first two layouts under two names each.
 */
package com.mitara.slms.databinding;

import android.view.View;
import com.mitara.slms.R;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivityServiceOrderCostTotalBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final CheckBox checkBox;

  @NonNull public final LinearLayout costLayout1;

  @NonNull public final LinearLayout costLayout2;

  @NonNull public final LinearLayout costLayout3;

  @NonNull public final CheckBox checkBoxTotal;

  @NonNull public final LinearLayout costLayout;

  @NonNull public final LinearLayout detailsLayout;

  @NonNull public final ScrollView scrollView;

  /**
   * Parameter names differ from the layout ids. The checkBoxTotal view arrives as checkBox,
   * costLayout as costLayout1 and detailsLayout as costLayout2.
   */
  public ActivityServiceOrderCostTotalBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout costLayout1,
      @NonNull LinearLayout costLayout2, @NonNull LinearLayout costLayout3,
      @NonNull LinearLayout costLayout4, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.costLayout1 = costLayout1;
    this.costLayout2 = costLayout2;
    this.costLayout3 = costLayout3;
    // These are aliases: checkBoxTotal is the same CheckBox as checkBox, and costLayout and
    // detailsLayout are costLayout1 and costLayout2.
    this.checkBoxTotal = checkBox;
    this.costLayout = costLayout1;
    this.detailsLayout = costLayout2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceOrderCostTotalBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that findViewById
    // did not return.
    missingId: {
      id = R.id.checkBoxTotal;
      CheckBox checkBoxTotal = rootView.findViewById(id);
      if (checkBoxTotal == null) {
        break missingId;
      }

      id = R.id.costLayout;
      LinearLayout costLayout = rootView.findViewById(id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.costLayout3;
      LinearLayout costLayout3 = rootView.findViewById(id);
      if (costLayout3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The view with id costLayout3 fills both the third and the fourth layout parameters.
      // rootView is cast to LinearLayout, so any other root throws ClassCastException.
      return new ActivityServiceOrderCostTotalBinding((LinearLayout) rootView, checkBoxTotal,
          costLayout, detailsLayout, costLayout3, costLayout3, scrollView);
    }
    // getResourceName gives the readable package:type/name form of the id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
