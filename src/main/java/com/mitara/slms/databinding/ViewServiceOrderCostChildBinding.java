package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as the cost list item: a root, a content container and one cost text.
 */
public final class ViewServiceOrderCostChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView costText;

  public ViewServiceOrderCostChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView costText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.costText = costText;
  }

  /**
   * Returns the root passed in. Callers add this view, not contentLayout, to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
