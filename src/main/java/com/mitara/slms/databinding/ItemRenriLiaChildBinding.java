package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a card item with a thumbnail and a name.
 */
public final class ItemRenriLiaChildBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView thumbCard;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView nameText;

  /**
   * rootView and thumbCard are both CardView. Argument order alone decides which one getRoot
   * returns.
   */
  public ItemRenriLiaChildBinding(@NonNull CardView rootView,
      @NonNull CardView thumbCard, @NonNull ImageView thumbImage, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.thumbCard = thumbCard;
    this.thumbImage = thumbImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
