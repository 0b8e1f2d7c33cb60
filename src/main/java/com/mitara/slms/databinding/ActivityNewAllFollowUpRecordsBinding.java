/*
 * Binds a follow-up record form on a LinearLayout root: select views for customer, owner, product,
 * status, time and type, a remark input, a file chooser and cancel and submit buttons. bind looks
 * up fifteen ids in a fixed order, each through findViewById with the target type inferred from
 * the local variable, and builds the binding only when all are found. Several found views are
 * passed to the constructor without being kept in fields, and one field aliases another.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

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
   * Same object as submitButton; both come from the view under the btn id.
   */
  @NonNull
  public final RShapeTextView btn;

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
    this.btn = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAllFollowUpRecordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      // findViewById is generic here, so the cast to RShapeTextView happens on assignment; a view
      // of a different class under this id throws ClassCastException, while an absent one gives
      // null and breaks to the error below.
      RShapeTextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }
      // The submit button is found under the btn id, not under a submit-named one.
      id = R.id.btn;
      RShapeTextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.remarkInput;
      InputText remarkInput = rootView.findViewById(id);
      if (remarkInput == null) {
        break missingId;
      }
      // timeSelectImage, timeLineLayout, formLayout, timeText and timeNameText are required by
      // bind, which fails if any is absent, but the constructor keeps none of them in a field.
      id = R.id.timeSelectImage;
      ImageView timeSelectImage = rootView.findViewById(id);
      if (timeSelectImage == null) {
        break missingId;
      }
      id = R.id.timeLineLayout;
      LinearLayout timeLineLayout = rootView.findViewById(id);
      if (timeLineLayout == null) {
        break missingId;
      }
      id = R.id.formLayout;
      LinearLayout formLayout = rootView.findViewById(id);
      if (formLayout == null) {
        break missingId;
      }
      id = R.id.customerSelect;
      SelectView customerSelect = rootView.findViewById(id);
      if (customerSelect == null) {
        break missingId;
      }
      id = R.id.ownerSelect;
      SelectView ownerSelect = rootView.findViewById(id);
      if (ownerSelect == null) {
        break missingId;
      }
      id = R.id.productSelect;
      SelectView productSelect = rootView.findViewById(id);
      if (productSelect == null) {
        break missingId;
      }
      id = R.id.statusSelect;
      SelectView statusSelect = rootView.findViewById(id);
      if (statusSelect == null) {
        break missingId;
      }
      id = R.id.timeSelect;
      SelectView timeSelect = rootView.findViewById(id);
      if (timeSelect == null) {
        break missingId;
      }
      id = R.id.typeSelect;
      SelectView typeSelect = rootView.findViewById(id);
      if (typeSelect == null) {
        break missingId;
      }
      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.timeNameText;
      TextView timeNameText = rootView.findViewById(id);
      if (timeNameText == null) {
        break missingId;
      }
      id = R.id.fileChoiceView;
      FileChoiceView fileChoiceView = rootView.findViewById(id);
      if (fileChoiceView == null) {
        break missingId;
      }
      // All fifteen views exist at this point; the root must also be a LinearLayout or the cast
      // throws.
      return new ActivityNewAllFollowUpRecordsBinding((LinearLayout) rootView, cancelButton, submitButton, remarkInput, timeSelectImage, timeLineLayout, formLayout, customerSelect, ownerSelect, productSelect, statusSelect, timeSelect, typeSelect, timeText, timeNameText, fileChoiceView);
    }
    // id still holds the id whose lookup returned null; getResourceName expands it, so a missing
    // typeSelect is reported with a name ending in id/typeSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
