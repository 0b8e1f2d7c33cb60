/*
 * Binds an item whose root is a CardView, resolving three required children by id and throwing a
 * NullPointerException that names the first one missing. The caller supplies the inflated root.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ItemRenriLiaChildBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView thumbCard;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView nameText;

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

  @NonNull
  public static ItemRenriLiaChildBinding bind(@NonNull View rootView) {
    int id;
    // thumbCard comes from id thumbCard, thumbImage from id imageView and nameText from id
    // tvTitle, looked up in that order.
    missingId: {
      id = R.id.thumbCard;
      CardView thumbCard = rootView.findViewById(id);
      if (thumbCard == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }
      // Each child's type is checked by the assignment from the generic findViewById. The root's
      // CardView cast comes last.
      return new ItemRenriLiaChildBinding((CardView) rootView, thumbCard, thumbImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
