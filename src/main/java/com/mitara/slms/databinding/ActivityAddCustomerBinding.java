/*
 * Binds the add-customer layout. bind fetches six views from an id array in a loop, and the
 * constructor stores them, also exposing four of them under a second field name. The array index
 * ties each id to a constructor argument, so ids, casts and parameters must stay in the same
 * order. The first id with no matching view aborts the loop with a NullPointerException naming
 * that id.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.R;
import com.mitara.slms.ui.customer.add.view.AddCustomerContactsListView;
import com.mitara.slms.ui.customer.dc.DCCommonAddCustomerController;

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

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final DCCommonAddCustomerController dcController;

  @NonNull
  public final AddCustomerContactsListView viewContactsList;

  @NonNull
  public final TextView tvContactsTitle;

  public ActivityAddCustomerBinding(@NonNull FrameLayout rootLayout,
      @NonNull RShapeTextView shapeTextView,
      @NonNull DCCommonAddCustomerController addCustomerController,
      @NonNull LinearLayout contentLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull AddCustomerContactsListView contactsListView) {
    this.rootLayout = rootLayout;
    this.shapeTextView = shapeTextView;
    this.addCustomerController = addCustomerController;
    this.contentLayout = contentLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.contactsListView = contactsListView;
    // This group of fields repeats earlier ones. linearLayout is contentLayout, dcController is
    // addCustomerController, viewContactsList is contactsListView and tvContactsTitle is
    // secondTextView; each pair is the same object.
    this.linearLayout = contentLayout;
    this.dcController = addCustomerController;
    this.viewContactsList = contactsListView;
    this.tvContactsTitle = secondTextView;
  }

  @NonNull
  public static ActivityAddCustomerBinding bind(@NonNull View rootView) {
    // Index order matters. tvSubmit is index 0 and becomes shapeTextView, tvAddContacts is index 3
    // and becomes firstTextView, and tvContactsTitle is index 4 and becomes secondTextView.
    // Reordering this array without the casts below mismatches the fields or fails a cast.
    int[] ids = {R.id.tvSubmit, R.id.dcController, R.id.linearLayout, R.id.tvAddContacts, R.id.tvContactsTitle,
        R.id.viewContactsList};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      // The loop stops at the first gap. For example, if index 2 (linearLayout) is absent, indexes
      // 3 to 5 are never looked up and the message names linearLayout.
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts run only after all six views are found. A root that is not a FrameLayout, or a
    // view of the wrong class, throws ClassCastException here.
    return new ActivityAddCustomerBinding((FrameLayout) rootView, (RShapeTextView) views[0],
        (DCCommonAddCustomerController) views[1], (LinearLayout) views[2], (TextView) views[3],
        (TextView) views[4], (AddCustomerContactsListView) views[5]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
