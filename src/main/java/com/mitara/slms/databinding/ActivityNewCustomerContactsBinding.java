package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.ui.customer.view.AddCustomerContactsView;
import com.mitara.slms.view.SwitchView;

/**
 * Binding for adding customer contacts, with a default switch and a custom contacts view.
 */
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

  /**
   * addressLayout and contactLayout are both LinearLayout, so passing them swapped still compiles.
   * Arguments run in a different order from the field declarations.
   */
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
}
