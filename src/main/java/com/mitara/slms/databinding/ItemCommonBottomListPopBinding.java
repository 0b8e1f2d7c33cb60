/*
 * Binds one row of a common bottom list popup: a LinearLayout root holding a container
 * LinearLayout, a TextView and a divider. bind looks up container, textView and v_lien under the
 * root. It throws naming the first one absent and otherwise returns the binding.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ItemCommonBottomListPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  public ItemCommonBottomListPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView textView, @NonNull View divider) {
    this.rootView = rootView;
    this.container = container;
    this.textView = textView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonBottomListPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The divider field is filled from the v_lien id, so the exception names v_lien, not
      // divider, when it is missing.
      id = R.id.v_lien;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; the separate container child is found by its own
      // id.
      return new ItemCommonBottomListPopBinding((LinearLayout) rootView, container, textView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
