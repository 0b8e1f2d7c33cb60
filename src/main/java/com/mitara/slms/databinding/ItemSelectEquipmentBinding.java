package com.mitara.slms.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds one equipment selection row: a CheckBox, an icon, a status icon and five text fields.
 */
public final class ItemSelectEquipmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView remarkText;

  /**
   * Five TextView parameters follow each other, so order errors compile silently. Match nameText,
   * codeText, modelText, typeText and remarkText to their fields.
   */
  public ItemSelectEquipmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LinearLayout contentLayout,
      @NonNull ImageView iconImage, @NonNull ImageView statusIcon,
      @NonNull LinearLayout remarkLayout, @NonNull TextView nameText,
      @NonNull TextView codeText, @NonNull TextView modelText, @NonNull TextView typeText,
      @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.codeText = codeText;
    this.modelText = modelText;
    this.typeText = typeText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
