package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.library.MultiTypeLayout;
import com.dorvovio.shape.RShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root LinearLayout, an action button, listLayout and emptyText. rootView and listLayout
 * share a type, so the caller must keep those two arguments in this order.
 */
public final class ActivityCustomerContactsChooseListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView emptyText;

  public ActivityCustomerContactsChooseListBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull LinearLayout listLayout,
      @NonNull MultiTypeLayout list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.listLayout = listLayout;
    this.emptyText = emptyText;
  }

  /**
   * Returns only rootView, never listLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
