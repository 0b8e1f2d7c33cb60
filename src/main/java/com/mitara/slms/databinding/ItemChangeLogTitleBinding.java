/*
 * Binds a change-log title row with an icon, two TextViews and top and bottom dividers inside a
 * ConstraintLayout root. bind resolves icon, tv, tv_edit, v_top and v_bottom in that order under
 * the root and throws at the first one absent. The constructor stores each view under two field
 * names.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemChangeLogTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View vTop;

  @NonNull
  public final View vBottom;

  /**
   * extraLayout receives the same root object that bind casts, not a separate child.
   */
  public ItemChangeLogTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ConstraintLayout extraLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View topDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    // tv, tvEdit, vTop and vBottom alias titleText, subtitleText, topDivider and bottomDivider, so
    // each pair is a single view.
    this.tv = titleText;
    this.tvEdit = subtitleText;
    this.vTop = topDivider;
    this.vBottom = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemChangeLogTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }
      // This cast runs after the icon check and before the text lookups. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, unless icon is already
      // missing.
      ConstraintLayout extraLayout = (ConstraintLayout) rootView;
      id = R.id.tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.tv_edit;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.v_top;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }
      id = R.id.v_bottom;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }
      // The root is passed twice, as rootView and as extraLayout, both cast to ConstraintLayout.
      return new ItemChangeLogTitleBinding((ConstraintLayout) rootView, icon, extraLayout, titleText, subtitleText, topDivider, bottomDivider);
    }
    // For example, with v_top absent the earlier three lookups succeeded and the message ends with
    // id/v_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
