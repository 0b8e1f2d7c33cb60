/*
 * Binds a change-log text row with one TextView and a divider under a ConstraintLayout root. bind
 * finds tv and then v_lien under the root. It throws naming the first one absent; otherwise it
 * constructs the binding.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemChangeLogTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View vLien;

  public ItemChangeLogTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull View divider) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.divider = divider;
    // tv and vLien are alternate names for contentText and divider; both refer to the same views.
    this.tv = contentText;
    this.vLien = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemChangeLogTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.v_lien;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      return new ItemChangeLogTextBinding((ConstraintLayout) rootView, contentText, divider);
    }
    // If tv is missing, v_lien is never looked up and the message names tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
