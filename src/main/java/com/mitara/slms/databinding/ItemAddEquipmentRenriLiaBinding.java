/*
 * Binds a ConstraintLayout item root and its contentLayout child. bind requires both contentLayout
 * and ivItemAddEquipmentImagesDelete to be present before it constructs the binding, and throws
 * naming the first missing id. Only the root and contentLayout are exposed as fields.
 */
package com.mitara.slms.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitara.slms.R;

public final class ItemAddEquipmentRenriLiaBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    public ItemAddEquipmentRenriLiaBinding(@NonNull ConstraintLayout rootLayout,
                                                    @NonNull ConstraintLayout contentLayout,
                                                    @NonNull ImageView ivItemAddEquipmentImagesDelete) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
    }

    @Override
    public @NonNull
    View getRoot() {
        return this.rootLayout;
    }


  @NonNull
  public static ItemAddEquipmentRenriLiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentLayout is checked before the delete image, so when both are missing the message
      // names contentLayout.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.ivItemAddEquipmentImagesDelete;
      ImageView ivItemAddEquipmentImagesDelete = rootView.findViewById(id);
      if (ivItemAddEquipmentImagesDelete == null) {
        break missingId;
      }
      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemAddEquipmentRenriLiaBinding((ConstraintLayout) rootView, contentLayout, ivItemAddEquipmentImagesDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
