/*
 * Binds a pull-down choice row with a LinearLayout root, a CheckBox and a divider View. bind
 * requires R.id.checkbox, R.id.content_layout and R.id.vLien and throws a NullPointerException
 * naming the first missing one. The constructor keeps the checkbox and the divider each under two
 * field names.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemPullChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View vLien;

  /**
   * contentLayout comes in from bind but no field holds it. checkBox and checkbox hold one object,
   * as do dividerView and vLien.
   */
  public ItemPullChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dividerView = dividerView;
    this.checkbox = checkBox;
    this.vLien = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemPullChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.checkbox;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.vLien;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }


      return new ItemPullChooseBinding(rootLayout, checkBox, contentLayout, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
