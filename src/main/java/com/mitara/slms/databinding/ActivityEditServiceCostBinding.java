/*
 * Wraps an already inflated FrameLayout-rooted cost-editing layout and gives typed references to
 * its save button, four InputText fields, five SelectView pickers and a FileChoiceView. The caller
 * hands the root view to bind. bind looks up each child by resource id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. The
 * constructor only stores what bind found, so every field points into the same view tree that
 * getRoot returns.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

public final class ActivityEditServiceCostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FileChoiceView attachmentChoice;

  @NonNull
  public final InputText costNameInput;

  @NonNull
  public final InputText costRemarkInput;

  @NonNull
  public final InputText costUnitInput;

  @NonNull
  public final InputText costValueInput;

  @NonNull
  public final SelectView costCategorySelect;

  @NonNull
  public final SelectView costDeptSelect;

  @NonNull
  public final SelectView costOwnerSelect;

  @NonNull
  public final SelectView costSubjectSelect;

  @NonNull
  public final SelectView costTypeSelect;

  @NonNull
  public final RShapeTextView saveButton;

  /**
   * Stores the views bind located. The parameter order differs from the field declaration order,
   * so code that calls this constructor directly must follow this parameter list, not the order of
   * the fields.
   */
  public ActivityEditServiceCostBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView saveButton, @NonNull InputText costNameInput,
      @NonNull InputText costRemarkInput, @NonNull InputText costUnitInput,
      @NonNull InputText costValueInput, @NonNull SelectView costCategorySelect,
      @NonNull SelectView costDeptSelect, @NonNull SelectView costOwnerSelect,
      @NonNull SelectView costSubjectSelect, @NonNull SelectView costTypeSelect,
      @NonNull FileChoiceView attachmentChoice) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.costNameInput = costNameInput;
    this.costRemarkInput = costRemarkInput;
    this.costUnitInput = costUnitInput;
    this.costValueInput = costValueInput;
    this.costCategorySelect = costCategorySelect;
    this.costDeptSelect = costDeptSelect;
    this.costOwnerSelect = costOwnerSelect;
    this.costSubjectSelect = costSubjectSelect;
    this.costTypeSelect = costTypeSelect;
    this.attachmentChoice = attachmentChoice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditServiceCostBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the last id tried after a
    // break. For example, if costUnitInput is absent, the first three lookups succeed, id is left
    // at R.id.costUnitInput, and that resource's name goes into the exception.
    int id;
    // Any null lookup breaks out of this block. Reaching the return inside it means all eleven
    // children were found.
    missingId: {
      id = R.id.saveButton;
      // findViewById searches rootView and all its descendants. If the id exists on a view of
      // another type, the cast throws ClassCastException rather than the missing-view error.
      RShapeTextView saveButton = (RShapeTextView) rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.costNameInput;
      InputText costNameInput = (InputText) rootView.findViewById(id);
      if (costNameInput == null) {
        break missingId;
      }

      id = R.id.costRemarkInput;
      InputText costRemarkInput = (InputText) rootView.findViewById(id);
      if (costRemarkInput == null) {
        break missingId;
      }

      id = R.id.costUnitInput;
      InputText costUnitInput = (InputText) rootView.findViewById(id);
      if (costUnitInput == null) {
        break missingId;
      }

      id = R.id.costValueInput;
      InputText costValueInput = (InputText) rootView.findViewById(id);
      if (costValueInput == null) {
        break missingId;
      }

      id = R.id.costCategorySelect;
      SelectView costCategorySelect = (SelectView) rootView.findViewById(id);
      if (costCategorySelect == null) {
        break missingId;
      }

      id = R.id.costDeptSelect;
      SelectView costDeptSelect = (SelectView) rootView.findViewById(id);
      if (costDeptSelect == null) {
        break missingId;
      }

      id = R.id.costOwnerSelect;
      SelectView costOwnerSelect = (SelectView) rootView.findViewById(id);
      if (costOwnerSelect == null) {
        break missingId;
      }

      id = R.id.costSubjectSelect;
      SelectView costSubjectSelect = (SelectView) rootView.findViewById(id);
      if (costSubjectSelect == null) {
        break missingId;
      }

      id = R.id.costTypeSelect;
      SelectView costTypeSelect = (SelectView) rootView.findViewById(id);
      if (costTypeSelect == null) {
        break missingId;
      }

      id = R.id.attachmentChoice;
      FileChoiceView attachmentChoice = (FileChoiceView) rootView.findViewById(id);
      if (attachmentChoice == null) {
        break missingId;
      }

      // The root itself is cast to FrameLayout. A tree whose top is another ViewGroup fails here,
      // even after all eleven children were found.
      return new ActivityEditServiceCostBinding((FrameLayout) rootView, saveButton, costNameInput, costRemarkInput, costUnitInput, costValueInput, costCategorySelect, costDeptSelect, costOwnerSelect, costSubjectSelect, costTypeSelect, attachmentChoice);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
