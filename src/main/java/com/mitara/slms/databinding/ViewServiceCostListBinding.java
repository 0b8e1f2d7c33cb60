package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Cost list item: a content container plus the text showing the cost.
 */
public final class ViewServiceCostListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView costText;

  public ViewServiceCostListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView costText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.costText = costText;
  }

  /**
   * Returns rootView, not contentLayout. Attach this one when adding the item to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
