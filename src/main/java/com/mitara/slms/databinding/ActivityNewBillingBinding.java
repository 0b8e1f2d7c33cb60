package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.SwitchView;
import com.mitara.view.input.InputText;

/**
 * Binding for the new billing form, with amount, date, discount, tax, title and remark inputs and
 * an invoice switch.
 */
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

  /**
   * Takes six InputText arguments in a row and two LinearLayouts. A swap among same-typed
   * arguments compiles silently, so callers must keep this order. Every argument is stored.
   */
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
}
