package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View references for a people-choice row: a shaped avatar, an icon, a check icon and three text
 * views.
 */
public final class ItemChoicePeopleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView extraText;

  /**
   * icon and checkIcon are both ImageView, and the three texts are all TextView, so a swapped
   * argument compiles but binds the wrong view.
   */
  public ItemChoicePeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extraLayout, @NonNull ShapeableImageView avatar,
      @NonNull ImageView icon, @NonNull ImageView checkIcon, @NonNull TextView nameText,
      @NonNull TextView subText, @NonNull TextView extraText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
    this.subText = subText;
    this.extraText = extraText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
