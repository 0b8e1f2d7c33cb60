/*
 * Binds a FrameLayout-rooted form layout with a submit button, four text inputs, five select views
 * and a file chooser. bind looks up eleven IDs in order, throws a NullPointerException naming the
 * first absent one, and otherwise passes the views to the constructor. The constructor also stores
 * the five select views under descriptive field names, so each select view can be reached under
 * two names.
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

public final class ActivityEditReimbursementCostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RShapeTextView submitButton;

  @NonNull
  public final InputText inputField1;

  @NonNull
  public final InputText inputField2;

  @NonNull
  public final InputText inputField3;

  @NonNull
  public final InputText inputField4;

  /**
   * selectView1 to selectView5 are typed SelectView, and their second names are assigned in the
   * constructor in this same numeric order.
   */
  @NonNull
  public final SelectView selectView1;

  @NonNull
  public final SelectView selectView2;

  @NonNull
  public final SelectView selectView3;

  @NonNull
  public final SelectView selectView4;

  @NonNull
  public final SelectView selectView5;

  @NonNull
  public final FileChoiceView fileChoiceView;

    /**
     * Mapping traced from the constructor: costType is selectView1, customer is selectView2,
     * startDate is selectView3, equipment is selectView4 and endDate is selectView5, so a value
     * set through costType is visible through selectView1.
     */
    @NonNull
  public final SelectView costType;

  @NonNull
  public final SelectView customer;

  @NonNull
  public final SelectView startDate;

  @NonNull
  public final SelectView equipment;

  @NonNull
  public final SelectView endDate;

  /**
   * All five SelectView parameters share one type, so the order in which bind passes them is the
   * only thing that decides which name each view gets.
   */
  public ActivityEditReimbursementCostBinding(@NonNull FrameLayout rootView,
      @NonNull RShapeTextView submitButton, @NonNull InputText inputField1,
      @NonNull InputText inputField2, @NonNull InputText inputField3,
      @NonNull InputText inputField4, @NonNull SelectView selectView1,
      @NonNull SelectView selectView2, @NonNull SelectView selectView3,
      @NonNull SelectView selectView4, @NonNull SelectView selectView5,
      @NonNull FileChoiceView fileChoiceView) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.inputField1 = inputField1;
    this.inputField2 = inputField2;
    this.inputField3 = inputField3;
    this.inputField4 = inputField4;
    this.selectView1 = selectView1;
    this.selectView2 = selectView2;
    this.selectView3 = selectView3;
    this.selectView4 = selectView4;
    this.selectView5 = selectView5;
    this.fileChoiceView = fileChoiceView;
    // These assignments copy references, not views, so each alias and its numbered field always
    // refer to the same object.
    this.costType = selectView1;
    this.customer = selectView2;
    this.startDate = selectView3;
    this.equipment = selectView4;
    this.endDate = selectView5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditReimbursementCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submitButton;
      RShapeTextView submitButton = (RShapeTextView) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The four inputs are searched before any select view, so with inputField4 and selectView1
      // both absent, inputField4 is the one named.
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

      id = R.id.inputField3;
      InputText inputField3 = (InputText) rootView.findViewById(id);
      if (inputField3 == null) {
        break missingId;
      }

      id = R.id.inputField4;
      InputText inputField4 = (InputText) rootView.findViewById(id);
      if (inputField4 == null) {
        break missingId;
      }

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

      id = R.id.selectView5;
      SelectView selectView5 = (SelectView) rootView.findViewById(id);
      if (selectView5 == null) {
        break missingId;
      }

      // fileChoiceView is the last lookup, so a layout missing only this view still fails, after
      // ten successful searches.
      id = R.id.fileChoiceView;
      FileChoiceView fileChoiceView = (FileChoiceView) rootView.findViewById(id);
      if (fileChoiceView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and any other root type throws ClassCastException.
      return new ActivityEditReimbursementCostBinding((FrameLayout) rootView, submitButton, inputField1, inputField2, inputField3, inputField4, selectView1, selectView2, selectView3, selectView4, selectView5, fileChoiceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
