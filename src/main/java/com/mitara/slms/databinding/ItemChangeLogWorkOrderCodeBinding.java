package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a change-log row that shows a work-order code with its label and a divider.
 */
public final class ItemChangeLogWorkOrderCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final View divider;

  /**
   * labelText and codeText share a type, so passing them in the wrong order compiles without
   * error.
   */
  public ItemChangeLogWorkOrderCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull TextView codeText, @NonNull View divider) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.codeText = codeText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
