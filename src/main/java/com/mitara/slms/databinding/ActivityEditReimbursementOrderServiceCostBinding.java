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
 * Two InputText and four SelectView fields plus a FileChoiceView, under a FrameLayout root. All
 * are final and non-null once constructed.
 */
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
   * The two InputText and four SelectView arguments bind by position, so the call must list them
   * in this order.
   */
    @NonNull
  public final SelectView startDateView;

  @NonNull
  public final SelectView endDateView;

  @NonNull
  public final SelectView costTypeView;

  @NonNull
  public final SelectView costItemsView;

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

}
