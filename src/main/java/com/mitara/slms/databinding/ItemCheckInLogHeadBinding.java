/*
 * Binds the header row of a check-in log, inflated from item_check_in_log_head into a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, then calls
 * bind. bind checks five ids under the root and throws at the first one absent. The constructor
 * additionally reads three views straight from the root by id.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCheckInLogHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottomLien;

  @NonNull
  public final View vTopLien;

  /**
   * extraIcon is found and checked by bind, but the constructor keeps no field for it.
   */
  public ItemCheckInLogHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView titleText, @NonNull View divider,
      @NonNull ImageView extraIcon, @NonNull View bottomDivider) {
    // vBottomLien, vTopLien and tvTime are found here from the root, outside bind's null checks,
    // so their presence is not verified before assignment.
    this.vBottomLien = rootView.findViewById(R.id.vBottomLien);
    this.vTopLien = rootView.findViewById(R.id.vTopLien);
    this.tvTime = rootView.findViewById(R.id.tvTime);
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckInLogHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckInLogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind receives the row's own root. A non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_check_in_log_head, parent, false);
    // Passing true with a null parent makes addView fail, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckInLogHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, titleText, divider, extraIcon, bottomDivider; with divider missing, id
    // holds R.id.divider at the break.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extraIcon;
      ImageView extraIcon = (ImageView) rootView.findViewById(id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new ItemCheckInLogHeadBinding((ConstraintLayout) rootView, icon, titleText, divider, extraIcon, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
