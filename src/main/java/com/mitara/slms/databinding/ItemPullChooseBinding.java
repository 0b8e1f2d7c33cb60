package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the CheckBox and divider of one pull-down choice row; dividerView is typed as a plain
 * View.
 */
public final class ItemPullChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View dividerView;

  public ItemPullChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
