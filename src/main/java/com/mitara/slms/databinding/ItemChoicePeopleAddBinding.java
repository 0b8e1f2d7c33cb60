package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View references for a people-picker row: a container, an avatar, an icon, a name and a secondary
 * text.
 */
public final class ItemChoicePeopleAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  /**
   * Three ImageView and two TextView arguments sit side by side; the compiler does not check their
   * order, so keep it aligned with the fields.
   */
  public ItemChoicePeopleAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout extraLayout,
      @NonNull ImageView avatar, @NonNull ImageView icon, @NonNull ImageView extraImage,
      @NonNull TextView nameText, @NonNull TextView subText) {
    this.rootView = rootView;
    this.container = container;
    this.avatar = avatar;
    this.icon = icon;
    this.nameText = nameText;
    this.subText = subText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
