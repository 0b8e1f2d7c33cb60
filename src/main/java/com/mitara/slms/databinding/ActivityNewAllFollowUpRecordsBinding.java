package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

/**
 * Binding for the form that adds a follow-up record, with customer, owner, product, status, time
 * and type selectors.
 */
public final class ActivityNewAllFollowUpRecordsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RShapeTextView cancelButton;

  @NonNull
  public final SelectView customerSelect;

  @NonNull
  public final FileChoiceView fileChoiceView;

  @NonNull
  public final RShapeTextView submitButton;

  @NonNull
  public final InputText remarkInput;

  @NonNull
  public final SelectView ownerSelect;

  @NonNull
  public final SelectView productSelect;

  @NonNull
  public final SelectView statusSelect;

  @NonNull
  public final SelectView timeSelect;

  @NonNull
  public final SelectView typeSelect;

  /**
   * Takes sixteen positional arguments, including six SelectViews in a row. The compiler accepts
   * those in any order, so this sequence must match the caller. timeSelectImage, timeLineLayout,
   * formLayout, timeText and timeNameText are not held by the binding.
   */
  public ActivityNewAllFollowUpRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RShapeTextView cancelButton, @NonNull RShapeTextView submitButton,
      @NonNull InputText remarkInput, @NonNull ImageView timeSelectImage,
      @NonNull LinearLayout timeLineLayout, @NonNull LinearLayout formLayout,
      @NonNull SelectView customerSelect, @NonNull SelectView ownerSelect,
      @NonNull SelectView productSelect, @NonNull SelectView statusSelect,
      @NonNull SelectView timeSelect, @NonNull SelectView typeSelect,
      @NonNull TextView timeText, @NonNull TextView timeNameText,
      @NonNull FileChoiceView fileChoiceView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.remarkInput = remarkInput;
    this.customerSelect = customerSelect;
    this.ownerSelect = ownerSelect;
    this.productSelect = productSelect;
    this.statusSelect = statusSelect;
    this.timeSelect = timeSelect;
    this.typeSelect = typeSelect;
    this.fileChoiceView = fileChoiceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
