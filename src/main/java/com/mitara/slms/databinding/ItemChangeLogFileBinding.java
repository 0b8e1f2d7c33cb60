package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.view.file.FileChoiceView;

/**
 * View references for a change-log row that shows a title, a divider and a FileChoiceView.
 */
public final class ItemChangeLogFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final FileChoiceView fileChoice;

  /**
   * Assigns the supplied views unchanged; no lookup or null check happens here.
   */
  public ItemChangeLogFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull View divider, @NonNull FileChoiceView fileChoice) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.fileChoice = fileChoice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
