/*
 * Gives typed access to the item_work_order_add_fitting_equipment layout, whose root is a
 * CardView. inflate builds it unattached, attaches it on request and hands it to bind. bind
 * requires five ids in order (imageCard, deleteImage, equipmentImage, nameLayout and nameText) and
 * throws a NullPointerException naming the first absent one. The constructor stores the resolved
 * views and reads imageView and textView from the root by id.
 */
package com.mitara.slms.databinding;

import com.mitara.slms.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemWorkOrderAddFittingEquipmentBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ImageView deleteImage;

    @NonNull
    public final ImageView equipmentImage;

    @NonNull
    public final TextView nameText;

    @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * imageView and textView are found here on rootView and are not among the ids bind checks, so
   * bind's missing-id check does not cover them. They are read from the parameter, which is why
   * this can come before rootView is stored.
   */
  public ItemWorkOrderAddFittingEquipmentBinding(@NonNull CardView rootView,
            @NonNull CardView imageCard, @NonNull ImageView deleteImage,
            @NonNull ImageView equipmentImage, @NonNull LinearLayout nameLayout,
            @NonNull TextView nameText) {
    this.imageView = rootView.findViewById(R.id.imageView);
    this.textView = rootView.findViewById(R.id.textView);
        this.rootView = rootView;
        this.imageCard = imageCard;
        this.deleteImage = deleteImage;
        this.equipmentImage = equipmentImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemWorkOrderAddFittingEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderAddFittingEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the CardView root itself. A non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_work_order_add_fitting_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderAddFittingEquipmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on a break it still names the failing view; for
    // example, deleteImage when only that one is missing.
    int id;
    missingId: {
      id = R.id.imageCard;
      CardView imageCard = (CardView) rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      ImageView deleteImage = (ImageView) rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.equipmentImage;
      ImageView equipmentImage = (ImageView) rootView.findViewById(id);
      if (equipmentImage == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = (LinearLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemWorkOrderAddFittingEquipmentBinding((CardView) rootView, imageCard, deleteImage, equipmentImage, nameLayout, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
