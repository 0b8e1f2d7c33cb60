/*
 * Binds an image or video list item with a ConstraintLayout root and three ImageViews. bind
 * requires imageView, ivVideoPlay and ivDelete by id and throws a NullPointerException with the
 * name of the first missing id. The constructor stores each view under two names.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitara.slms.R;

public final class ItemImageVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Each of the three image parameters is stored twice. firstImage and imageView hold the
   * R.id.imageView view, secondImage and ivVideoPlay hold the R.id.ivVideoPlay view, and
   * thirdImage and ivDelete hold the R.id.ivDelete view.
   */
  public ItemImageVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull ImageView thirdImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.imageView = firstImage;
    this.ivVideoPlay = secondImage;
    this.ivDelete = thirdImage;
    this.thirdImage = thirdImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = (ImageView) rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups, so a missing
      // child is reported first.
      return new ItemImageVideoBinding((ConstraintLayout) rootView, imageView, ivVideoPlay, ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
