/*
 * Holds typed references to one change-log row's views: a title TextView, a divider and a
 * FileChoiceView under a ConstraintLayout root. The static bind searches the given root for each
 * required child by id, in a fixed order. It throws at the first child it cannot find; otherwise
 * it builds the binding, whose getRoot returns that root.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.mitara.slms.view.file.FileChoiceView;

public final class ItemChangeLogFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final FileChoiceView fileChoice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLien;

  public ItemChangeLogFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull View divider, @NonNull FileChoiceView fileChoice) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
    this.fileChoice = fileChoice;
    // tvTitle and vLien are second names for the same objects as titleText and divider, so a
    // change made through either name affects the one view.
    this.tvTitle = titleText;
    this.vLien = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemChangeLogFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.v_lien;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.file_choice;
      FileChoiceView fileChoice = rootView.findViewById(id);
      if (fileChoice == null) {
        break missingId;
      }
      return new ItemChangeLogFileBinding((ConstraintLayout) rootView, titleText, divider, fileChoice);
    }
    // id still holds the last id tried, which is the missing one, so the message names that view,
    // for example ending in id/v_lien when the divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
