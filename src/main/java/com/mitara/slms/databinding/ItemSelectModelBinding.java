package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one model selection row: a CheckBox, an icon, and name, code and type text in
 * contentLayout.
 */
public final class ItemSelectModelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView typeText;

  /**
   * nameText, codeText and typeText share a type, so swapped arguments compile; keep them in field
   * order.
   */
  public ItemSelectModelBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull TextView nameText, @NonNull TextView codeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.codeText = codeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
