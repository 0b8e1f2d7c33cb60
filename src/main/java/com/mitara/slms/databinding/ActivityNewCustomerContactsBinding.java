/*
 * Binds a customer contact form on a LinearLayout root: a contacts view, address and contact
 * layouts, a default switch, a hint text and a save button. bind finds the six views among the
 * root's children with ViewBindings.findChildViewById, stops at the first missing id with a
 * NullPointerException that names it, and otherwise passes them all to the constructor, which
 * keeps each in a field.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.customer.view.AddCustomerContactsView;
import com.mitara.slms.view.SwitchView;

public final class ActivityNewCustomerContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final AddCustomerContactsView contactsView;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final SwitchView defaultSwitch;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RShapeTextView saveButton;

  public ActivityNewCustomerContactsBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView saveButton, @NonNull LinearLayout addressLayout,
      @NonNull LinearLayout contactLayout, @NonNull SwitchView defaultSwitch,
      @NonNull TextView hintText, @NonNull AddCustomerContactsView contactsView) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.addressLayout = addressLayout;
    this.contactLayout = contactLayout;
    this.defaultSwitch = defaultSwitch;
    this.hintText = hintText;
    this.contactsView = contactsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCustomerContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.saveButton;
      // Lookups run in this order; a missing saveButton is reported even when later views are also
      // absent, since nothing after the break is checked.
      RShapeTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }
      id = R.id.contactLayout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }
      id = R.id.defaultSwitch;
      SwitchView defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }
      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.contactsView;
      AddCustomerContactsView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }
      // The two LinearLayout arguments, addressLayout then contactLayout, share a type, so
      // swapping them here would compile and store each under the other's field.
      return new ActivityNewCustomerContactsBinding((LinearLayout) rootView, saveButton, addressLayout, contactLayout, defaultSwitch, hintText, contactsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
