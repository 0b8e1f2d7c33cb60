/*
 * Binds the views of a chart-type selector popup rooted at a LinearLayout. bind requires four
 * views and throws on the first absent one. The constructor stores those views plus three alias
 * fields that point at objects it already holds.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class PopupSelectorChartTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final TextView tvTitle;

  public PopupSelectorChartTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull View dividerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.dividerView = dividerView;
    this.textView = textView;
    // container is the root itself, not a child found by id. addLayout and tvTitle alias
    // secondLayout and textView.
    this.container = rootView;
    this.addLayout = secondLayout;
    this.tvTitle = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectorChartTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break from this block leaves id naming the first view not found, which the code after
      // the block reports.
      id = R.id.firstLayout;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }
      // The view with id addLayout is the one passed as secondLayout.
      id = R.id.addLayout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      // Casting the root to LinearLayout is what makes container a LinearLayout. A root of another
      // type throws here.
      return new PopupSelectorChartTypeBinding((LinearLayout) rootView, firstLayout, addLayout,
          dividerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
