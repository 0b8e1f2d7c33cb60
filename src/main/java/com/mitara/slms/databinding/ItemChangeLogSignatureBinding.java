package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View references for a change-log row with a ShapeableImageView for the signature, a title text
 * and a divider.
 */
public final class ItemChangeLogSignatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView signatureImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Argument order differs from the other change-log rows: the image comes before the title text.
   */
  public ItemChangeLogSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView signatureImage, @NonNull TextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.signatureImage = signatureImage;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
