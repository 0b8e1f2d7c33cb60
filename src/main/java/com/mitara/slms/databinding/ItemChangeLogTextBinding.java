package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a change-log row with only a content text and a divider; it has no title
 * field.
 */
public final class ItemChangeLogTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  /**
   * Stores both views unchanged.
   */
  public ItemChangeLogTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
