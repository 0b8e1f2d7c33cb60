/*
 * Binds a billing entry form: title, amount, date, discount, tax and remark inputs, an invoice
 * switch, item and discount layouts and a save button under a LinearLayout root. bind finds each
 * view with ViewBindings.findChildViewById, which searches the root's children and not the root
 * itself, so an id placed on the root element would count as missing. The first id not found ends
 * the lookup chain and is named in a NullPointerException; otherwise all ten views go to the
 * constructor, which stores each one.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.SwitchView;
import com.mitara.view.input.InputText;

public final class ActivityNewBillingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InputText amountInput;

  @NonNull
  public final InputText dateInput;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final InputText discountInput;

  @NonNull
  public final SwitchView invoiceSwitch;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final RShapeTextView saveButton;

  @NonNull
  public final InputText remarkInput;

  @NonNull
  public final InputText taxInput;

  @NonNull
  public final InputText titleInput;

  public ActivityNewBillingBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView saveButton, @NonNull InputText amountInput,
      @NonNull InputText dateInput, @NonNull InputText discountInput,
      @NonNull InputText remarkInput, @NonNull InputText taxInput,
      @NonNull InputText titleInput, @NonNull LinearLayout discountLayout,
      @NonNull LinearLayout itemsLayout, @NonNull SwitchView invoiceSwitch) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.amountInput = amountInput;
    this.dateInput = dateInput;
    this.discountInput = discountInput;
    this.remarkInput = remarkInput;
    this.taxInput = taxInput;
    this.titleInput = titleInput;
    this.discountLayout = discountLayout;
    this.itemsLayout = itemsLayout;
    this.invoiceSwitch = invoiceSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewBillingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.saveButton;
      // The result type is inferred from the local variable; a view of another class under this id
      // throws ClassCastException on assignment rather than the missing-view error.
      RShapeTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.amountInput;
      InputText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }
      id = R.id.dateInput;
      InputText dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }
      id = R.id.discountInput;
      InputText discountInput = ViewBindings.findChildViewById(rootView, id);
      if (discountInput == null) {
        break missingId;
      }
      id = R.id.remarkInput;
      InputText remarkInput = ViewBindings.findChildViewById(rootView, id);
      if (remarkInput == null) {
        break missingId;
      }
      id = R.id.taxInput;
      InputText taxInput = ViewBindings.findChildViewById(rootView, id);
      if (taxInput == null) {
        break missingId;
      }
      id = R.id.titleInput;
      InputText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }
      // discountLayout and itemsLayout are looked up after all the inputs, so if an input is also
      // missing, that input's id is the one reported.
      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }
      id = R.id.itemsLayout;
      LinearLayout itemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemsLayout == null) {
        break missingId;
      }
      id = R.id.invoiceSwitch;
      SwitchView invoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSwitch == null) {
        break missingId;
      }
      // Arguments follow the constructor's order, which differs from the field declaration order;
      // swapping two InputText arguments would still compile and attach each view to the wrong
      // field.
      return new ActivityNewBillingBinding((LinearLayout) rootView, saveButton, amountInput, dateInput, discountInput, remarkInput, taxInput, titleInput, discountLayout, itemsLayout, invoiceSwitch);
    }
    // Reached only through a break; the message gives the full resource name of the first missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
