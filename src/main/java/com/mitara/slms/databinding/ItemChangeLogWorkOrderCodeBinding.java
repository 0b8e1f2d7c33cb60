/*
 * Binds a work-order code row: a label TextView, a code TextView and a divider under a
 * ConstraintLayout root. bind looks up tv, tv1 and v_lien under the root in that order and throws
 * on the first missing id. Otherwise it returns a binding exposing each view under two names.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemChangeLogWorkOrderCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View vLien;

  public ItemChangeLogWorkOrderCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelText, @NonNull TextView codeText, @NonNull View divider) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.codeText = codeText;
    this.divider = divider;
    // tv, tv1 and vLien point at the same objects as labelText, codeText and divider.
    this.tv = labelText;
    this.tv1 = codeText;
    this.vLien = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemChangeLogWorkOrderCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // labelText comes from R.id.tv and codeText from R.id.tv1. Changing which id feeds which
      // field changes what the alias fields show.
      id = R.id.tv;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.tv1;
      TextView codeText = rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }
      id = R.id.v_lien;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      return new ItemChangeLogWorkOrderCodeBinding((ConstraintLayout) rootView, labelText, codeText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
