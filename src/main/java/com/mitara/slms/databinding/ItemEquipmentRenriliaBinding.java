/*
 * Binds one equipment-monitoring item whose root is a ConstraintLayout. bind finds the video card,
 * the thumbnail image under imageView and the name text under tvTitle, in that order, then wraps
 * them with the root. The first lookup that returns null stops bind and throws a
 * NullPointerException naming that id's resource.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

/**
 * 设备监控列表条目 View Binding。
 */
public final class ItemEquipmentRenriliaBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView videoCard;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final TextView nameText;

    public ItemEquipmentRenriliaBinding(@NonNull ConstraintLayout rootLayout, @NonNull CardView videoCard, @NonNull ImageView thumbnailImage, @NonNull TextView nameText) {
        this.rootLayout = rootLayout;
        this.videoCard = videoCard;
        this.thumbnailImage = thumbnailImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ItemEquipmentRenriliaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoCard;
      CardView videoCard = rootView.findViewById(id);
      if (videoCard == null) {
        break missingId;
      }
      id = R.id.imageView;
      ImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }
      // The cast runs last, so a root of the wrong type fails only after all three children are
      // found.
      return new ItemEquipmentRenriliaBinding((ConstraintLayout) rootView, videoCard, thumbnailImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
