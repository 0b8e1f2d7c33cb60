package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the root, content layout, icon and value text of a work pace module item.
 */
public final class ItemHomeWorkPaceModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  public ItemHomeWorkPaceModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull ImageView secondIcon, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }

  /**
   * Returns rootView, the LinearLayout passed in first.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
