package com.mitara.slms.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a bottom-list popup row: an inner container, one text view and a divider.
 */
public final class ItemCommonBottomListPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  /**
   * rootView and container are both LinearLayout, so the compiler cannot catch them passed in
   * swapped order.
   */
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

}
