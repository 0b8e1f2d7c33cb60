package com.mitara.slms.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/** A view binding for a layout that contains a single linear layout with multiple widgets. */
public final class ActivityUsermsgBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned by getRoot.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final Button actionButton;

  @NonNull public final ShapeableImageView avatarImage;

  @NonNull public final TextView nameText;

  @NonNull public final TextView infoText1;

  @NonNull public final TextView infoText2;

  /**
   * Button extends TextView, so actionButton would also fit any of the three TextView slots.
   * nameText, infoText1 and infoText2 rely on argument order alone.
   */
  public ActivityUsermsgBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull ShapeableImageView avatarImage,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView nameText,
      @NonNull TextView infoText1, @NonNull TextView infoText2) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
