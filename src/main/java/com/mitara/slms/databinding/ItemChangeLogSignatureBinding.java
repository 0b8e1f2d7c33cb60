/*
 * Binds a change-log signature row made of a ShapeableImageView, a title TextView and a divider
 * under a ConstraintLayout root. bind searches the root by id for the image, then the title, then
 * the divider. It stops with a NullPointerException at the first view missing, otherwise returning
 * the filled binding.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemChangeLogSignatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView signatureImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLien;

  public ItemChangeLogSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView signatureImage, @NonNull TextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.signatureImage = signatureImage;
    this.titleText = titleText;
    this.divider = divider;
    // imageView, tvTitle and vLien are the same objects as signatureImage, titleText and divider.
    this.imageView = signatureImage;
    this.tvTitle = titleText;
    this.vLien = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static ItemChangeLogSignatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so a layout missing both image_view and tvTitle reports
      // image_view.
      id = R.id.image_view;
      ShapeableImageView signatureImage = rootView.findViewById(id);
      if (signatureImage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.v_lien;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      return new ItemChangeLogSignatureBinding((ConstraintLayout) rootView, signatureImage, titleText, divider);
    }
    // id holds whichever lookup failed last; getResourceName maps it back to a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
