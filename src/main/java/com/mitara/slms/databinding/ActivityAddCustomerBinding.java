package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.customer.add.view.AddCustomerContactsListView;
import com.mitara.slms.ui.customer.dc.DCCommonAddCustomerController;

/**
 * Binding for the add customer screen. Several arguments share a type, so the argument order must
 * match the parameter list exactly. A swap still compiles.
 */
public final class ActivityAddCustomerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RShapeTextView shapeTextView;

  @NonNull
  public final DCCommonAddCustomerController addCustomerController;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final AddCustomerContactsListView contactsListView;

  public ActivityAddCustomerBinding(@NonNull FrameLayout rootLayout,
      @NonNull RShapeTextView shapeTextView,
      @NonNull DCCommonAddCustomerController addCustomerController,
      @NonNull LinearLayout contentLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull AddCustomerContactsListView contactsListView) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.addCustomerController = addCustomerController;
    this.contentLayout = contentLayout;
    // firstTextView and secondTextView are both TextView, so they are told apart only by their
    // position in the argument list.
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.contactsListView = contactsListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The frame layout is the root. contentLayout is a separate field and is never what getRoot
    // returns.
    return rootLayout;
  }
}
