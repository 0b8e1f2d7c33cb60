/*
 * Binds a change-log row with two TextViews and a divider under a ConstraintLayout root. bind
 * finds the children by the ids tv, tv1 and v_lien in that order and throws on the first absent
 * one. The constructor stores each view under two field names.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemChangeLogPhoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View vLien;

  public ItemChangeLogPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull TextView contentText, @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.divider = divider;
    // tv, tv1 and vLien are the same objects as titleText, contentText and divider, so updating
    // titleText.setText also changes what tv shows.
    this.tv = titleText;
    this.tv1 = contentText;
    this.vLien = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemChangeLogPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tv1;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.v_lien;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      return new ItemChangeLogPhoneBinding((ConstraintLayout) rootView, titleText, contentText, divider);
    }
    // getResourceName turns the stored int id into its resource name; if only tv1 is absent, tv
    // was found first and the message ends with id/tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
