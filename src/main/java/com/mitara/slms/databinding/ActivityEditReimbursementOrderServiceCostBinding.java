/*
 * Binds a FrameLayout-rooted form layout with an action button, two text inputs, four select views
 * and a file chooser. bind looks up eight IDs in order and throws a NullPointerException naming
 * the first one that is absent. The constructor stores the select views under their numbered names
 * and again under descriptive names, in a mapping that does not follow the numbers.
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

public final class ActivityEditReimbursementOrderServiceCostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RShapeTextView actionButton;

  @NonNull
  public final InputText inputField1;

  @NonNull
  public final InputText inputField2;

  @NonNull
  public final SelectView selectView1;

  @NonNull
  public final SelectView selectView2;

  @NonNull
  public final SelectView selectView3;

  @NonNull
  public final SelectView selectView4;

  @NonNull
  public final FileChoiceView fileChoiceView;

    /**
     * Alias mapping from the constructor: startDateView is selectView4, endDateView is
     * selectView2, costTypeView is selectView1 and costItemsView is selectView3.
     */
    @NonNull
  public final SelectView startDateView;

  @NonNull
  public final SelectView endDateView;

  @NonNull
  public final SelectView costTypeView;

  @NonNull
  public final SelectView costItemsView;

  /**
   * The four SelectView parameters share a type, so their order in bind's call decides which alias
   * each view gets; moving selectView4 into the second slot, for example, would make endDateView
   * the view under R.id.selectView4.
   */
  public ActivityEditReimbursementOrderServiceCostBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView actionButton, @NonNull InputText inputField1,
      @NonNull InputText inputField2, @NonNull SelectView selectView1,
      @NonNull SelectView selectView2, @NonNull SelectView selectView3,
      @NonNull SelectView selectView4, @NonNull FileChoiceView fileChoiceView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.selectView1 = selectView1;
    this.selectView2 = selectView2;
    this.selectView3 = selectView3;
    this.selectView4 = selectView4;
    this.fileChoiceView = fileChoiceView;
    // The aliases are set after the numbered fields but refer to the same objects, so the order of
    // these assignments does not matter.
    this.startDateView = selectView4;
    this.endDateView = selectView2;
    this.costTypeView = selectView1;
    this.costItemsView = selectView3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditReimbursementOrderServiceCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      RShapeTextView actionButton = (RShapeTextView) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.inputField1;
      InputText inputField1 = (InputText) rootView.findViewById(id);
      if (inputField1 == null) {
        break missingId;
      }

      id = R.id.inputField2;
      InputText inputField2 = (InputText) rootView.findViewById(id);
      if (inputField2 == null) {
        break missingId;
      }

      // Select views are found in numeric order, so the first missing one among selectView1 to
      // selectView4 is reported by its ID, not by its alias.
      id = R.id.selectView1;
      SelectView selectView1 = (SelectView) rootView.findViewById(id);
      if (selectView1 == null) {
        break missingId;
      }

      id = R.id.selectView2;
      SelectView selectView2 = (SelectView) rootView.findViewById(id);
      if (selectView2 == null) {
        break missingId;
      }

      id = R.id.selectView3;
      SelectView selectView3 = (SelectView) rootView.findViewById(id);
      if (selectView3 == null) {
        break missingId;
      }

      id = R.id.selectView4;
      SelectView selectView4 = (SelectView) rootView.findViewById(id);
      if (selectView4 == null) {
        break missingId;
      }

      id = R.id.fileChoiceView;
      FileChoiceView fileChoiceView = (FileChoiceView) rootView.findViewById(id);
      if (fileChoiceView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is then cast to FrameLayout, and any
      // other root type throws ClassCastException.
      return new ActivityEditReimbursementOrderServiceCostBinding((FrameLayout) rootView, actionButton, inputField1, inputField2, selectView1, selectView2, selectView3, selectView4, fileChoiceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
