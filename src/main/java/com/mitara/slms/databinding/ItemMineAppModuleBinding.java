package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds one app module row: an avatar, an arrow icon and a title inside a content layout.
 */
public final class ItemMineAppModuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Fields are final and set only here, so the binding always points at the same views for its
   * lifetime.
   */
  public ItemMineAppModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView arrowIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
