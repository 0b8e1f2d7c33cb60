/*
 * Gives typed access to a form-like tree whose LinearLayout root holds two InputText fields, two
 * LinearLayouts, four SelectView pickers, two text views and a FileChoiceView. Only bind is
 * offered, so the caller must already have inflated the tree and passes its root in. bind looks
 * the eleven children up by id in declaration order, stopping at the first absent one and throwing
 * a NullPointerException with that id's resource name. When all are found it builds the binding,
 * whose final fields keep those same view objects for its lifetime.
 */
package com.mitara.slms.databinding;

import android.view.View;
import com.mitara.slms.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

/**
 * Fields hold the objects found in the tree, so changes made through a field act on the views in
 * that tree.
 */
public final class ViewServiceCostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InputText firstInput;

  @NonNull
  public final InputText secondInput;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final SelectView firstSelect;

  @NonNull
  public final SelectView secondSelect;

  @NonNull
  public final SelectView thirdSelect;

  @NonNull
  public final SelectView fourthSelect;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FileChoiceView fileChoice;

  /**
   * Does no lookups or checks of its own; it stores whatever views it is given, so only views that
   * come through bind are known to have been found under one root.
   */
  public ViewServiceCostBinding(@NonNull LinearLayout rootView, @NonNull InputText firstInput,
      @NonNull InputText secondInput, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull SelectView firstSelect,
      @NonNull SelectView secondSelect, @NonNull SelectView thirdSelect,
      @NonNull SelectView fourthSelect, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull FileChoiceView fileChoice) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstSelect = firstSelect;
    this.secondSelect = secondSelect;
    this.thirdSelect = thirdSelect;
    this.fourthSelect = fourthSelect;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fileChoice = fileChoice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceCostBinding bind(@NonNull View rootView) {
    // The failing id stays here after a break; a tree missing thirdSelect but having all earlier
    // views reports thirdSelect's name.
    int id;
    missingId: {
      id = R.id.firstInput;
      // The cast assumes the view with this id is an InputText; a view of a different class raises
      // ClassCastException instead of the missing-id error.
      InputText firstInput = (InputText) rootView.findViewById(id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      InputText secondInput = (InputText) rootView.findViewById(id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.firstSelect;
      SelectView firstSelect = (SelectView) rootView.findViewById(id);
      if (firstSelect == null) {
        break missingId;
      }

      id = R.id.secondSelect;
      SelectView secondSelect = (SelectView) rootView.findViewById(id);
      if (secondSelect == null) {
        break missingId;
      }

      id = R.id.thirdSelect;
      SelectView thirdSelect = (SelectView) rootView.findViewById(id);
      if (thirdSelect == null) {
        break missingId;
      }

      id = R.id.fourthSelect;
      SelectView fourthSelect = (SelectView) rootView.findViewById(id);
      if (fourthSelect == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.fileChoice;
      FileChoiceView fileChoice = (FileChoiceView) rootView.findViewById(id);
      if (fileChoice == null) {
        break missingId;
      }

      // Eleven children plus the root go to the constructor in the same order as the fields.
      return new ViewServiceCostBinding((LinearLayout) rootView, firstInput, secondInput, firstLayout, secondLayout, firstSelect, secondSelect, thirdSelect, fourthSelect, firstText, secondText, fileChoice);
    }
    // Only reached through a break, so id names a view that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
