package com.mitara.slms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorvovio.shape.RShapeTextView;
import com.mitara.slms.view.file.FileChoiceView;
import com.mitara.view.input.InputText;
import com.mitara.view.select.SelectView;

/**
 * The root is a FrameLayout, not a LinearLayout, so callers that cast getRoot() must use that
 * type.
 */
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
   * Four InputText and then five SelectView arguments bind by position. A swap within either run
   * compiles but attaches the wrong view; for example, passing the third SelectView in second
   * place fills selectView2 with it.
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
    this.costType = selectView1;
    this.customer = selectView2;
    this.startDate = selectView3;
    this.equipment = selectView4;
    this.endDate = selectView5;
  }

  /**
   * Returns the FrameLayout root widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
