package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one map selection row: a CheckBox, a content layout, and name and address text.
 */
public final class ItemMapSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  /**
   * nameText and addressText are both TextView, so their order here must match the field names.
   */
  public ItemMapSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull TextView nameText, @NonNull TextView addressText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.addressText = addressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
