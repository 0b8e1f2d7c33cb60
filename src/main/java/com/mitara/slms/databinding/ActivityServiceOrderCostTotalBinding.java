package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivityServiceOrderCostTotalBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot, so this is the view an activity attaches.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final CheckBox checkBox;

  @NonNull public final LinearLayout costLayout1;

  @NonNull public final LinearLayout costLayout2;

  @NonNull public final LinearLayout costLayout3;

  /**
   * Four LinearLayouts come in a row. Their order alone decides which section each costLayout
   * field refers to, and a mix-up compiles without error.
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
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
